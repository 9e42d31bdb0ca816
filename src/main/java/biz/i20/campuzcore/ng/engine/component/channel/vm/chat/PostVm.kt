/*
 * Wraps a PostMessage for a chat row. The message fields are read straight from the wrapped item,
 * and the row's clicks go to callbacks supplied by the channel component, each with the post, user
 * or view it concerns.
 */
package biz.i20.campuzcore.ng.engine.component.channel.vm.chat

import android.view.View
import android.widget.CompoundButton
import app.channel.message.content.PostMessage
import app.channel.message.content.PostMessageModel
import app.ui.component.DCComponent
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

/**
 * A post of a chat-style channel as its message row shows it: the message, whether it is the
 * user's own and selected, and the row's clicks, which call back into the channel component.
 */
class PostVm(
    val parent: DCComponent,
    val channel: Channel,
    val isSelected: Boolean,
    private val item: PostMessage,
    private val avatarClick: (IUser) -> Unit,
    private val likeClick: (Post, CompoundButton, Boolean) -> Unit,
    private val commentClick: (Post) -> Unit,
    private val longClick: (PostVm, View) -> Unit
) : PostMessageModel {

    /**
     * Read from the wrapped message on each access, not stored.
     */
    val mine: Boolean
        get() = item.isMine

    override fun getPost(): Post = item.post

    override fun getId(): String = item.id

    override fun getText(): String = item.text

    override fun getUser(): IUser = item.user

    override fun getCreatedAt(): Date = item.createdAt

    fun onAvatarClick() {
        avatarClick(item.user)
    }

    fun onLikeClick(button: CompoundButton, liked: Boolean) {
        likeClick(post, button, liked)
    }

    fun onCommentClick() {
        commentClick(post)
    }

    /**
     * Always returns true, which tells the view that the long press was handled.
     */
    fun onLongClick(v: View): Boolean {
        longClick(this, v)
        return true
    }
}
