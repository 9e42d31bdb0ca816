package app.channel.post.edit

import app.network.ApiManager
import app.request.AssetRequest
import app.request.factory.PostEditRequestFactory
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.R
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent
import biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm.InputVm
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * Input state for writing a new post into the channel: the typed text and at most one picked
 * image, which is uploaded as an image asset before the post is created. The created post is put
 * at the start of the list.
 */
class CreateInputVm(
    component: ChannelComponent,
    private val channel: Channel,
    private val adapter: PostMessagesAdapter<*>
) : InputVm(component) {

    private var attachment: File? = null

    override val actionIcon: Int = R.drawable.ic_send_black_24dp

    override val isEditMode: Boolean = false

    override fun actionRequest(text: String?): Single<Post> {
        val api = ApiManager.getInstance()
        val file = attachment
        val created = if (file == null) {
            api.createChannelPost(channel.id, PostEditRequestFactory(text, null))
        } else {
            api.createAsset2(AssetRequest.factory.createWithType(file, AssetRequest.AssetType.IMAGE))
                .flatMap { api.createChannelPost(channel.id, PostEditRequestFactory(text, it.data.id)) }
        }
        return created
            .throwErrorsIfExists()
            .map { Post(EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("post", it.data))) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { adapter.addPostToStart(it, true) }
    }

    override fun onActionSuccess(post: Post) {
        attachment = null
        super.onActionSuccess(post)
    }

    override fun addAttachment(images: List<File>) {
        attachment = images.firstOrNull()
    }

    override fun thereIsFileToAttach(): Boolean = attachment != null

    // One image per post: attaching is off while an image waits to be sent.
    override fun attachEnabled(): Boolean = super.attachEnabled() && attachment == null

    // A post may be only an image, so a picked image enables sending without text.
    override fun actionBtnEnabled(): Boolean =
        (getCurInputText().isNotBlank() || attachment != null) && controlsEnabled
}
