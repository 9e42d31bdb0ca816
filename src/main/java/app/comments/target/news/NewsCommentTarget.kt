/*
 * Builds the header view shown above a news item's comments. It inflates a data-bound layout and
 * fills the image, title, comment count and like controls from a News wrapper built around the
 * target entity. Properties initialize in declaration order and the init block is declared last,
 * so news, binding and liker all exist before the view is filled. A like click passes through
 * AuthGuard, sends the new state through the liker, rebuilds news from the entity, redraws the
 * like controls and posts an update event. Comment list updates from the base class refresh the
 * count label.
 */
package app.comments.target.news

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentCommentTargetNewsBinding
import app.paging.getRootContext
import app.paging.toInflater
import app.likes.EntityLiker
import app.access.UserAccessPolicy
import app.feed.comments.CommentsComponent
import app.feed.items.CommentTarget
import biz.i20.campuzcore.util.AuthGuard
import biz.i20.campuzcore.util.VisibilityImageTarget
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.wrap.comment.Comment
import biz.i20.data.database.news.News
import app.events.EventFactory
import biz.i20.ui.util.setTextOrInvisible
import app.ui.util.setVisibleOrGone
import com.bumptech.glide.Glide

class NewsCommentTarget(commentsComponent: CommentsComponent, target: EntityObject) : CommentTarget(commentsComponent, target) {

    var news: News = News(target)
    private val binding: ComponentCommentTargetNewsBinding = createBinding()
    private val liker = EntityLiker(this)

    /**
     * Picks the label from the liked flag and the count. For example, liked with 5 likes gives
     * you_and_more_likers with 4, liked with 1 like gives you_liked, not liked with 3 gives "3",
     * and 0 likes gives an empty string.
     */
    private fun likesText(news: News): String {
        val likes = news.likes
        val liked = news.liked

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
     * The checkbox has already toggled by the time this runs, so newLikedState is the state the
     * user asked for.
     */
    private fun onLikeClick(newLikedState: Boolean) {
        val entity = news.entity
        if (AuthGuard.checkAuthorized()) {
            liker.sendLikeState(entity, newLikedState)
            // News is rebuilt from the same entity after the like is sent, and the label and
            // checkbox are then set from these re-read values rather than from newLikedState.
            news = News(entity)
            binding.controls.likesAmount.setTextOrInvisible(likesText(news))
            binding.controls.like.isChecked = news.liked
            // The event carries the news id and the changed field name "liked" for other listeners
            // of the component.
            component()
                .postEvent(
                    EventFactory.INSTANCE.specialEntityUpdated(
                        news.generatedId,
                        listOf("liked")
                    )
                )
        } else {
            // Not authorized: revert the checkbox to its previous state
            binding.controls.like.isChecked = !newLikedState
        }
    }

    private fun commentsText(): String {
        // commentsCount is passed twice: once to choose the plural form and once as the number in
        // the text.
        return activity().resources.getQuantityString(R.plurals.comments, news.commentsCount, news.commentsCount)
    }

    /**
     * Inflates with no parent and without attaching, because getView hands the root to the caller
     * to place. setTarget exposes this object to the layout's bindings.
     */
    private fun createBinding(): ComponentCommentTargetNewsBinding {
        val inflater = component().context().toInflater()
        return DataBindingUtil.inflate<ComponentCommentTargetNewsBinding>(
            inflater,
            R.layout.component_comment_target_news,
            null,
            false
        ).apply {
            setTarget(this@NewsCommentTarget)
        }
    }

    override fun onCommentsUpdated(comments: List<Comment>) {
        super.onCommentsUpdated(comments)
        // The stored count becomes the size of the latest list, so an empty list shows the zero
        // form.
        news.commentsCount = comments.size
        binding.controls.commentsAmount.text = commentsText()
    }

    override fun getView(): View {
        return binding.root
    }

    private class NewsCommentButtonListener(private val commentsComponent: CommentsComponent) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            commentsComponent.openComments()
        }
    }

    override fun userCanCreateComment(): Boolean {
        return UserAccessPolicy.instance.canCommentNewsWithAccess(target())
    }

    init {
        Glide
            .with(binding.getRootContext())
            .load(news.imageUrl)
            .into(VisibilityImageTarget(binding.image))
        binding.title.text = news.title
        binding.controls.commentsAmount.text = commentsText()
        binding.controls.comment.setOnClickListener(NewsCommentButtonListener(commentsComponent))
        binding.controls.comment.setVisibleOrGone(userCanCreateComment())
        binding.controls.likesAmount.setTextOrInvisible(likesText(news))
        binding.controls.like.isChecked = news.liked
        binding.controls.like.setOnClickListener {
            onLikeClick((it as CheckBox).isChecked)
        }
        binding.controls.like.setVisibleOrGone(UserAccessPolicy.instance.canLikeNews(target))
    }
}
