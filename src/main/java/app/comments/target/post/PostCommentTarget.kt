/*
 * Builds the header view shown above a channel post's comments. PostFullPresentationBinder renders
 * the post body into the presentation part of the layout, and this class fills the comment and
 * like controls below it. Declaration order matters: post must exist before the binder that
 * receives it, and binding must exist before the init block. A like click passes through AuthGuard
 * and then PostLiker.setFlagState, after which the controls are redrawn from the same post object.
 * The channel type decides which access rule governs commenting.
 */
package app.comments.target.post

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentCommentTargetPostBinding
import app.paging.toInflater
import app.likes.PostLiker
import app.access.UserAccessPolicy
import app.channel.feed.holders.PostFullPresentationBinder
import app.feed.comments.CommentsComponent
import app.feed.items.CommentTarget
import biz.i20.campuzcore.util.AuthGuard
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import biz.i20.data.database.entity.wrap.comment.Comment
import biz.i20.ui.util.setTextOrInvisible
import app.ui.util.setVisibleOrGone

class PostCommentTarget(
    commentsComponent: CommentsComponent,
    target: EntityObject,
    val channelType: Channel.ChannelType
) : CommentTarget(commentsComponent, target) {

    var post: Post = Post(target)
    private val postPresentationBinder =
        PostFullPresentationBinder(post, commentsComponent)
    private val binding: ComponentCommentTargetPostBinding = createBinding()
    private val liker = PostLiker(this)

    /**
     * Same label rules as for news. For example, liked with 2 likes gives you_and_more_likers with
     * 1, and not liked with 0 likes gives an empty string.
     */
    private fun likesText(post: Post): String {
        val likes = post.likes
        val liked = post.liked

        return if (liked && likes > 1) {
            activity().getString(
                R.string.you_and_more_likers,
                likes - 1
            )
        } else if (liked) {
            activity().getString(R.string.you_liked)
        } else if (likes > 0) {
            likes.toString()
        } else {
            ""
        }
    }

    /**
     * Unlike the news header, post is not rebuilt here. The like controls are redrawn by reading
     * likes and liked from the post that was passed to setFlagState.
     */
    private fun onLikeClick(newLikedState: Boolean) {
        if (AuthGuard.checkAuthorized()) {
            liker.setFlagState(post, newLikedState)
            binding.controls.likesAmount.setTextOrInvisible(likesText(post))
            binding.controls.like.isChecked = post.liked
        } else {
            // Not authorized: revert the checkbox to its previous state
            binding.controls.like.isChecked = !newLikedState
        }
    }

    private fun commentsText(): String {
        // commentsCount serves as both the plural selector and the formatted number.
        return activity().resources.getQuantityString(
            R.plurals.comments,
            post.commentsCount,
            post.commentsCount
        )
    }

    /**
     * Inflates detached from any parent, since getView returns the root for the caller to place.
     * setTarget exposes this object to the layout.
     */
    private fun createBinding(): ComponentCommentTargetPostBinding {
        val inflater = component().context().toInflater()
        return DataBindingUtil.inflate<ComponentCommentTargetPostBinding>(
            inflater,
            R.layout.component_comment_target_post,
            null,
            false
        ).apply {
            setTarget(this@PostCommentTarget)
        }
    }

    override fun onCommentsUpdated(comments: List<Comment>) {
        super.onCommentsUpdated(comments)
        // The count is overwritten with the size of the latest list.
        post.commentsCount = comments.size
        binding.controls.commentsAmount.text = commentsText()
    }

    override fun getView(): View {
        return binding.root
    }

    override fun userCanCreateComment(): Boolean {
        // FEEDBACK channels use the feed comment rule. Every other channel type uses the channel
        // comment rule.
        return when (channelType) {
            Channel.ChannelType.FEEDBACK -> UserAccessPolicy.instance.canCommentFeedWithAccess(
                target()
            )
            else -> UserAccessPolicy.instance.canCommentChannelWithAccess(
                target()
            )
        }
    }

    private class PostCommentButtonListener(private val commentsComponent: CommentsComponent) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            commentsComponent.openComments()
        }
    }

    init {
        // The post body is bound first, and the control row is filled after it.
        postPresentationBinder.bind(binding.presentation)
        binding.controls.commentsAmount.text = commentsText()
        binding.controls.comment.setOnClickListener(PostCommentButtonListener(commentsComponent))
        binding.controls.comment.setVisibleOrGone(userCanCreateComment())
        binding.controls.likesAmount.setTextOrInvisible(likesText(post))
        binding.controls.like.isChecked = post.liked
        binding.controls.like.setOnClickListener {
            onLikeClick((it as CheckBox).isChecked)
        }
        // Like visibility is checked against the post's entity, while comment visibility is
        // checked through userCanCreateComment.
        binding.controls.like.setVisibleOrGone(UserAccessPolicy.instance.canLikeChannel(post.entity))
    }


}
