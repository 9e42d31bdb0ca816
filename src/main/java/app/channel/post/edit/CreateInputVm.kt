/*
 * actionRequest sends the typed text together with the id of the first uploaded image. It parses
 * the response into a Post and inserts that post at the start of the adapter on the main thread.
 * bindWith feeds the AssetLoader's process updates into the attachments row and refreshes the
 * controls on each change. The loader is cleared only after a successful send.
 */
package app.channel.post.edit

import android.net.Uri
import app.asset.loader.AssetLoader
import app.asset.view.AssetItem
import app.asset.view.AssetVm
import app.network.ApiManager
import app.request.factory.PostEditRequestFactory
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentChannelPersonalBinding
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent
import biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm.InputVm
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import timber.log.Timber

/**
 * Input state for writing a new post into the channel: the typed text and at most one picked
 * image, which the asset loader uploads as an image asset while the user writes (the attachment
 * row shows its progress, or a reload after a failed upload); the post names the uploaded asset.
 * The created post is put at the start of the list.
 */
class CreateInputVm(
    component: ChannelComponent,
    private val channel: Channel,
    private val adapter: PostMessagesAdapter<*>
) : InputVm(component) {

    // the picked images are uploaded as they come; the post names the uploaded asset
    private val assets = AssetLoader(component.activity)
    /**
     * Backs the attachments list; every process update replaces all of its items.
     */
    private val attached = ItemAdapter<AssetItem>()

    override val actionIcon: Int = R.drawable.ic_send_black_24dp

    override val isEditMode: Boolean = false

    override fun actionRequest(text: String?): Single<Post> {
        val api = ApiManager.getInstance()
        // Only the first asset process is used. Its id is null until its image has loaded, but the
        // send button stays disabled while an image is still uploading.
        val asset = assets.assetProcesses.firstOrNull()?.assetImage?.id
        return api.createChannelPost(channel.id, PostEditRequestFactory(text, asset))
            .throwErrorsIfExists()
            .map { Post(EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("post", it.data))) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { adapter.addPostToStart(it, true) }
    }

    override fun onActionSuccess(post: Post) {
        // The sent image is cleared before the base class handles success, so the next post starts
        // without an attachment.
        assets.clear()
        super.onActionSuccess(post)
    }

    override fun bindWith(binding: ComponentChannelPersonalBinding) {
        super.bindWith(binding)
        binding.attachments.adapter = FastAdapter.with(attached)
        // Errors only reach Timber, and an error ends this subscription, so later process updates
        // would no longer reach the row.
        connect(assets.onAssetProcessesUpdated().observeOn(AndroidSchedulers.mainThread()).subscribe({ processes ->
            attached.set(processes.map { process ->
                AssetItem(AssetVm(process, { assets.cancel(it.assetProcess) }, { assets.reload(it.assetProcess) }))
            })
            updateControls()
        }, Timber::e))
    }

    override fun addAttachment(images: List<File>) {
        images.forEach { assets.putToQuery(Uri.fromFile(it)) }
    }

    override fun thereIsFileToAttach(): Boolean = assets.isNotEmpty

    // One image per post: attaching is off while an image waits to be sent.
    override fun attachEnabled(): Boolean = super.attachEnabled() && !assets.isNotEmpty

    // A post may be only an image, so an uploaded image enables sending without text; an image
    // still uploading (or failed) holds the post back.
    override fun actionBtnEnabled(): Boolean =
        (getCurInputText().isNotBlank() && !assets.isNotEmpty || assets.allLoaded()) && controlsEnabled
}
