/*
 * Binds one PostVm into a ChatKit message row. The same holder serves the image and text layouts,
 * incoming and outgoing, so views that only some layouts have are looked up optionally and skipped
 * when absent. The text, time, like, comment and bubble views are required in every layout. Clicks
 * go to the PostVm, which passes them to its callbacks.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion.holders.generalholders

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.channel.avatar.AvatarImageLoader
import app.channel.avatar.DateFormatter
import app.ui.util.ViewUtilsKt
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.R
import biz.i20.campuzcore.ng.engine.component.channel.vm.chat.PostVm
import com.bumptech.glide.Glide
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * A post of a chat-style channel as a message row (ChatKit's ids): the author's avatar and name on
 * incoming rows, the attached image, the text, the time, the likes and the comments; a long press
 * on the bubble opens the post's menu.
 */
class PostViewHolder(itemView: View) : MessageHolders.BaseMessageViewHolder<PostVm>(itemView) {

    override fun onBind(vm: PostVm) {
        val post = vm.post
        itemView.isSelected = vm.isSelected
        // Absent in layouts without an avatar; a click reports the post's author through the vm.
        itemView.findViewById<ImageView>(R.id.messageUserAvatar)?.let {
            AvatarImageLoader.loadImage(it, vm.user.avatar, null)
            it.setOnClickListener { vm.onAvatarClick() }
        }
        itemView.findViewById<TextView>(R.id.author_name)?.text = vm.user.name
        itemView.findViewById<ImageView>(R.id.image)?.let {
            // The post's own attached image comes first, then the first asset image; with neither
            // the url is empty and the view is hidden.
            val url = post.attachedImage.ifBlank { post.assetImages.firstOrNull()?.imageUrl ?: "" }
            it.setVisibleOrGone(url.isNotBlank())
            Glide.with(it).load(url).placeholder(R.drawable.ic_gallery_pick).into(it)
        }
        itemView.requireViewById<TextView>(R.id.messageText).let {
            ViewUtilsKt.setHtmlNonClickable(it, vm.text)
            it.setVisibleOrGone(vm.text.isNotBlank())
        }
        itemView.requireViewById<TextView>(R.id.messageTime).text =
            DateFormatter.format(vm.createdAt, DateFormatter.INSTANCE.formatTime(vm.createdAt))
        itemView.requireViewById<CompoundButton>(R.id.favorite).let {
            it.text = post.likes.toString()
            it.isChecked = post.liked
            // The button has already toggled itself when the click arrives, so isChecked is the
            // new liked state handed to the vm with the button.
            it.setOnClickListener { button -> vm.onLikeClick(button as CompoundButton, button.isChecked) }
        }
        itemView.requireViewById<TextView>(R.id.comments).let {
            it.text = post.commentsCount.toString()
            it.setOnClickListener { vm.onCommentClick() }
        }
        // The long press is consumed, because PostVm.onLongClick always returns true.
        itemView.requireViewById<View>(R.id.bubble).setOnLongClickListener { vm.onLongClick(it) }
    }
}
