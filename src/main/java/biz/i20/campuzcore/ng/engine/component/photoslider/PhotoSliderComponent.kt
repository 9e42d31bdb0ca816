/*
 * A full-screen slider of photos and videos, built on AbstractSliderComponent: it inflates the
 * photo_slider layout, hands its pager to the base class, and refreshes a bottom info panel when
 * data arrives, when a slide is selected and on resume. The panel shows the current asset's title,
 * collapses long titles, and switches between video controls and the image share and download
 * buttons. getBinding must run first, because it sets binding and viewModeController, which
 * updateInfo and the panel handlers read. Sharing fetches the image file through Glide;
 * downloading asks for storage permission and then queues a DownloadManager request.
 */
package biz.i20.campuzcore.ng.engine.component.photoslider

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import biz.i20.campuzcore.R
import app.paging.PermissionUtils
import app.paging.getRootContext
import app.paging.toInflater
import app.ui.binding.PhotoSliderBinding
import app.ui.component.DCComponent
import app.screen.slider.AbstractSliderComponent
import app.component.slider.exhibit.SlideBase
import app.component.modes.PanelState
import app.component.modes.ControlsMode
import app.component.modes.ControlsLayout
import biz.i20.campuzcore.ng.engine.config.flags.FeatureFlags
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ViewUtil
import app.ui.util.setTextOrGone
import app.ui.util.setVisibleOrGone
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.entity.wrap.assets.Asset
import biz.i20.data.database.entity.wrap.assets.AssetImage
import biz.i20.data.database.entity.wrap.assets.MediaItem
import biz.i20.data.database.entity.wrap.assets.playback.PlayType
import app.ui.util2.AndroidUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Completable
import java.io.File

class PhotoSliderComponent(obj: ComponentObject<*, *>, parent: DCComponent?)
    : AbstractSliderComponent(obj, parent) {

    lateinit var binding: PhotoSliderBinding
    /**
     * One-based slide number for display: it starts at initialPos + 1 and is set to pos + 1 on
     * each selection, so pager position 0 shows as 1.
     */
    val oCurSlide = ObservableInt(initialPos + 1)
    val oTotalSlides = ObservableInt(0)

    private lateinit var viewModeController: ControlsLayout

    /**
     * Recomputed on every read; null when no slide is selected or the slide has no entity, in
     * which case the info refresh is skipped.
     */
    private val curAsset get() = selectedComponent?.entity?.let { Asset.fromEntity(it) }

    /**
     * Fills the panel for one asset: title, collapse state, hashtag highlighting, then the
     * controls that fit its type.
     */
    private fun updateInfo(asset: Asset<*>) {
        val text = asset.getTitle()
        binding.bottomControls.text.setTextOrGone(text)
        val needCollapse = needCollapseInfo(binding, text)
        // 999 lines works as no limit when the title fits.
        binding.bottomControls.text.maxLines = if (needCollapse) 2 else 999
        binding.bottomControls.moreBtn.setVisibleOrGone(needCollapse)
        ViewUtil.highlightHashTags(binding.bottomControls.text,
                linkColor = R.color.zalvero_text_color_link_selector)
        when (asset) {
            is MediaItem -> updateInfoForVideo(asset)
            is AssetImage -> updateInfoForImage()
        }
    }

    private fun downloadImage(assetImage: AssetImage) {
        // File name falls back from the asset name to its index, then to the URL
        val fileName = assetImage.getName().takeIf { it.isNotBlank() }
                ?: assetImage.getIndex().takeIf { it > 0 }?.toString()
                ?: assetImage.getUrl() ?: "image"

        val request = PermissionUtils.Request(currentActivity)
        request.withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The download is queued only after the permission is granted, is saved to the public
        // Downloads folder and shows a notification when it completes.
        request.onGranted {
            val service = currentActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            service.enqueue(DownloadManager.Request(AndroidUtils.parseUri(assetImage.getUrl()))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
        }
        PermissionUtils.requestPermissions(request)
    }

    private fun updateInfoForVideo(video: MediaItem) {
        // Playback controls appear only for the INTERNAL play type; download is always hidden for
        // videos.
        val playable = video.isPlayType(PlayType.INTERNAL)
        binding.bottomControls.videoControls.setVisibleOrGone(playable)
        binding.bottomControls.playPauseControl.setVisibleOrGone(playable)
        binding.bottomControls.download.setVisibleOrGone(false)
    }

    private fun updateInfoForImage() {
        binding.bottomControls.videoControls.visibility = View.GONE
        binding.bottomControls.playPauseControl.visibility = View.GONE
        // Share stays visible unless the hideShareImage flag is enabled.
        binding.bottomControls.share.setVisibleOrGone(!FeatureFlags.isEnabled("hideShareImage"))
        binding.bottomControls.download.setVisibleOrGone(true)
    }

    /**
     * Estimates the title's line count as its pixel width divided by the screen width minus the
     * padding on both sides, e.g. 2000 px of text on a 1080 px screen with 40 px padding gives
     * 2000 / 1000 = 2.0 lines, so it collapses; 1500 px gives 1.5 lines and does not.
     */
    private fun needCollapseInfo(binding: PhotoSliderBinding, text: String): Boolean {
        val context = binding.getRootContext()
        val textView = binding.bottomControls.text
        val linesRequired = textView.paint.measureText(text) /
                (CommonUtils.getScreenSize(context).x -
                        context.resources.getDimensionPixelSize(R.dimen.photo_slider_bottom_controls_horizontal_padding) * 2)
        return linesRequired >= 2
    }

    fun onPagerClick() {
        viewModeController.toggleViewMode()
    }

    fun onCloseClick() {
        currentActivity.finish()
    }

    fun onShareClick() {
        // Only images can be shared; for other assets the click does nothing.
        curAsset?.let { if (it is AssetImage) shareImage(it) }
    }

    fun onDownloadClick() {
        curAsset?.let { if (it is AssetImage) downloadImage(it) }
    }

    private fun shareImage(assetImage: AssetImage) {
        val activity = currentActivity
        // Glide loads the image into a local file, which is handed to the share call once it is
        // ready.
        Glide.with(activity)
                .asFile()
                .load(assetImage.getUrl())
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // The file keeps its name but takes a .jpg extension before it is shared.
                        val fileName = resource.nameWithoutExtension + ".jpg"
                        val newFile = File(resource.parentFile.path, fileName)
                        resource.renameTo(newFile)
                        ZalveroUtil.INSTANCE.shareImage(activity, newFile)
                    }

                    // Nothing is held that needs releasing when the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
    }

    fun onControlClick() {
        val curSlide = selectedComponent
        // Only video slides respond; for any other slide the click does nothing.
        if (curSlide is VideoSlide) {
            curSlide.togglePlayback()
        }
    }

    fun onMoreClick() {
        viewModeController.setExpandState(PanelState.EXPANDED)
    }

    override fun provideViewPager(binding: ViewDataBinding) = (binding as PhotoSliderBinding).pager

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The top bar is hidden and the soft keyboard is kept hidden while the slider is open.
        screen.topBar?.hide()
        currentActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onSlideSelected(component: SlideBase, pos: Int) {
        super.onSlideSelected(component, pos)
        oCurSlide.set(pos + 1)
        updateInfo()
    }

    override fun getBinding(context: Context, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(context.toInflater(),
                R.layout.photo_slider, parent, false)
        // Passes this component to the layout binding, and builds the controls layout from the
        // same binding.
        binding.setPagerState(this)
        viewModeController = ControlsLayout(binding)
        return binding
    }

    fun makeViewMode(viewMode: ControlsMode) {
        viewModeController.setViewMode(viewMode)
    }

    override fun proceedDataFlowChain(entities: List<EntityObject>): Completable {
        // The total is set before the base class continues; updateInfo here does nothing if no
        // slide is selected yet.
        oTotalSlides.set(entities.size)
        updateInfo()
        return super.proceedDataFlowChain(entities)
    }

    private fun updateInfo() {
        val asset = curAsset
        if (asset != null) {
            updateInfo(asset)
        }
    }

    // An expanded info panel is collapsed first and consumes the back press
    override fun interceptBackPressed(): Boolean {
        // Back is handled in order: first by the current slide, then by collapsing an expanded
        // panel, and only then by the base class.
        return if (selectedComponent?.interceptBackPressed() == true) true else {
            if (viewModeController.getExpandState() == PanelState.EXPANDED) {
                viewModeController.setExpandState(PanelState.COLLAPSED)
                return true
            }
            return super.interceptBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        updateInfo()
    }

    companion object {
        /**
         * Builds the entity that opens this slider at the chosen asset; the position is -1 if the
         * entity is null or not in the list.
         */
        fun createEntity(assets: List<EntityObject>, entity: EntityObject?) =
                ViewComponentObject().apply {
                    this.setName("PHOTOS_SLIDER")
                    this.put("position", assets.indexOf(entity))
                    // The asset list is copied into a new mutable list rather than shared with the
                    // caller.
                    this.entities = assets.toMutableList()
                }
    }
}
