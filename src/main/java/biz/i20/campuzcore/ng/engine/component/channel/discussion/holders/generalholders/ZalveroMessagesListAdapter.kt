/*
 * Sets up a PostMessagesAdapter for PostVm rows. The current user's id, as text, decides which
 * posts are outgoing, and two content types choose between the image and text layouts, all bound
 * by PostViewHolder. The given factory turns posts into rows, and changes in item count go to the
 * callback.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion.holders.generalholders

import app.channel.avatar.AvatarImageLoader
import app.channel.feed.holders.AlwaysAllowFilter
import app.channel.message.content.PostMessage
import biz.i20.campuzcore.R
import biz.i20.campuzcore.ng.engine.component.channel.vm.chat.PostVm
import biz.i20.data.database.`object`.wrap.user.User
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * Chat-style adapter of a personal, discussion, notification or feedback channel: the signed-in
 * user's posts are the outgoing messages, everyone else's the incoming ones; posts with an image
 * get the image rows.
 */
class ZalveroMessagesListAdapter(
    me: User?,
    onItemCountChanged: (Int) -> Unit,
    postFactory: (Post) -> PostVm
) : PostMessagesAdapter<PostVm>(
    me?.id?.toString() ?: "",
    MessageHolders()
        .registerContentType(
            VIEW_TYPE_IMAGE,
            PostViewHolder::class.java, R.layout.channel_image_message_inc,
            PostViewHolder::class.java, R.layout.channel_image_message_out,
            MessageHolders.ContentChecker<PostVm> { vm, _ ->
                vm.post.attachedImage.isNotBlank() || vm.post.assetImages.isNotEmpty()
            })
        .registerContentType(
            VIEW_TYPE_TEXT,
            PostViewHolder::class.java, R.layout.channel_text_message_inc,
            PostViewHolder::class.java, R.layout.channel_text_message_out,
            AlwaysAllowFilter),
    AvatarImageLoader,
    postFactory,
    onItemCountChanged
) {
    /** The plain message of a post, before the component wraps it into its view model. */
    fun buildItem(post: Post): PostMessage = PostMessage(post)

    private companion object {
        // Distinct ids for the two content types registered above.
        const val VIEW_TYPE_IMAGE: Byte = 1
        const val VIEW_TYPE_TEXT: Byte = 2
    }
}
