/*
 * Sets up chatkit message holders for the channel feed, so that every message is shown by
 * PostMessageViewHolder with the channel_feed_item layout, whether incoming or outgoing. Date
 * headers use PostDateViewHolder. The companion's bindControls fills a post's like and comment
 * controls from a FeedPostVm and passes clicks back to it.
 */
package app.channel.feed.holders

import android.widget.CompoundButton
import app.R
import app.databinding.ChannelFeedItemControlsBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import chat.feed.vm.FeedPostVm
import com.stfalcon.chatkit.messages.MessageHolders

class ChannelFeedHolders : MessageHolders() {
    companion object {
        private const val VIEW_TYPE_GENERAL: Byte = 26

        fun bindControls(postVm: FeedPostVm, binding: ChannelFeedItemControlsBinding)
        {
            val post = postVm.post
            binding.likes.text = post.likes.toString()
            binding.likes.isChecked = post.liked

            binding.comments.setVisibleOrGone(postVm.isCommentVisible)
            binding.comments.text = post.commentsCount.toString()
            binding.comments.setOnClickListener {
                postVm.onCommentClick(post)
            }

            // Hidden likes stay invisible, not gone, so the row keeps its layout; likes = 3 with
            // isLikeable false still shows.
            binding.likes.setVisibleOrInvisible(postVm.isLikeable || post.likes > 0)
            binding.likes.setOnClickListener {
                // CompoundButton toggles before calling the click listener, so this is the new
                // state.
                val isChecked = (it as CompoundButton).isChecked
                postVm.onLikeClick(post,binding.likes, isChecked)
            }
        }
    }
    init {
        setDateHeaderHolder(PostDateViewHolder::class.java)
        registerContentType(
            VIEW_TYPE_GENERAL,
            PostMessageViewHolder::class.java,
            R.layout.channel_feed_item,
            PostMessageViewHolder::class.java,
            R.layout.channel_feed_item, AlwaysAllowFilter)
    }
}
