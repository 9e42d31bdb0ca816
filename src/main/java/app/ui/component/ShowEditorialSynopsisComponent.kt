/*
 * Shows one editorial synopsis: its details, a video player and a paged list of synopsis items.
 * createView must run first, because it inflates the binding that the full-screen and portrait
 * layout methods use, gives the list handler its placeholder items and starts loading. Loaded
 * pages flow from the interactor through initLoading into SynopsisInfoHandler, while the player's
 * progress and play state flow back into the interactor. Orientation changes switch the video
 * container between filling the screen and wrapping its content, and edit or like events refresh
 * the details or a single list item.
 */
package app.ui.component

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import biz.i20.campuzcore.ui.adapter.synopsis.ConnectionErrorItem
import biz.i20.campuzcore.ui.adapter.synopsis.EmptyDataItem
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2
import biz.i20.campuzcore.ui.adapter.loadmore.LoadMoreItem
import app.ui.list.items.loadmore.LoadMoreItem as ProgressItem
import app.alert.AlertManager
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import app.paging.ViewUtilsKt
import app.platform.core.util.result.ApiResult
import app.synopsis.EditorialSynopsisInteractor
import biz.i20.campuzcore.databinding.ComponentEditorialSynopsisShowInfoBinding
import app.synopsis.request.Synopsis
import app.entity.factory.ActionBuilder
import app.analytics.events.EventLogger
import app.playback.component.VideoPlaybackComponent
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager
import app.event.Event
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import synopsis.list.SynopsisInfoHandler
import exoplayer.delegate.ExoPlayerDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ShowEditorialSynopsisComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : ViewComponent(obj, parent) {

    private lateinit var binding: ComponentEditorialSynopsisShowInfoBinding
    /**
     * Set only in onConfigurationChanged: true in landscape, false for any other orientation.
     */
    val isFullScreen = ObservableBool()

    private val infoHandler: SynopsisInfoHandler = SynopsisInfoHandler(this)
    /**
     * The interactor is keyed by the id of the entity this component was created for.
     */
    private val editorialSynopsisInteractor: EditorialSynopsisInteractor = EditorialSynopsisInteractor(this, obj.entity.id)
    private val synopsisManager: SynopsisManager = ViewUtilsKt.getZalveroApplication()
        .managers.synopsisManager

    /**
     * A reset from the interactor clears the handler's items; errors on that stream go to the
     * alert manager instead of failing silently.
     */
    init {
        connect(editorialSynopsisInteractor.onFragmentsReset().subscribe({
            resetSynopses()
        }, {
            AlertManager.INSTANCE.error(it)
        }))
    }

    private fun resetSynopses() {
        infoHandler.reset()
    }

    /**
     * Reads binding, so calling it before createView throws on the uninitialized lateinit. A width
     * and height of 0 mean match-constraints, bottomToBottom 0 pins the bottom to the parent, and
     * the 0.5 bias centers the video vertically.
     */
    private fun setFullScreenMode() {
        hideStatusBar()
        editorialSynopsisInteractor.setInFullScreen(true)
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = 0
        params.height = 0
        params.bottomToBottom = 0
        params.verticalBias = 0.5f
        binding.videoContainer.layoutParams = params

        infoHandler.setFullScreen(true)
    }

    private fun setPortraitMode() {
        showStatusBar()
        editorialSynopsisInteractor.setInFullScreen(false)
        // Height WRAP_CONTENT with bottomToBottom -1 (unset) releases the bottom constraint, so
        // the container is only as tall as the video.
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = 0
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.bottomToBottom = -1
        binding.videoContainer.layoutParams = params

        infoHandler.setFullScreen(false)
    }

    /**
     * Milliseconds are cut down to whole seconds, so 90500 ms becomes position 90.
     */
    private fun onVideoProgressChanged(curPositionMillis: Long, durationMillis: Long) {
        // the interactor tracks the position in seconds
        editorialSynopsisInteractor.playedToNewPosition(curPositionMillis / 1000L)
    }

    private fun onPlayStateChanged(isPlaying: Boolean) {
        editorialSynopsisInteractor.setPlaying(isPlaying)
    }

    /**
     * The entity is wrapped in a fresh ViewComponentObject for the player. The player's progress
     * and play-state callbacks are forwarded to the interactor, and onDeleted is passed as its
     * delete callback.
     */
    private fun createVideoComponent(synopsis: EntityObject): VideoPlaybackComponent {
        val obj = ViewComponentObject()
        obj.entity = synopsis
        val videoComponent = VideoPlaybackComponent(obj, this, ::onDeleted)
        val player = videoComponent.player
        player.addOnPlayerProgressChangedListener(object : ExoPlayerDelegate.OnPlayerProgressChangedListener {
            override fun onPlayerProgressChanged(current: Long, total: Long) {
                onVideoProgressChanged(current, total)
            }
        })
        player.addOnPlayerPlayStateListener(object : ExoPlayerDelegate.OnPlayerPlayStateChangedListener {
            override fun onPlayerPlayStateChanged(isPlaying: Boolean) {
                onPlayStateChanged(isPlaying)
            }
        })
        addLifeCycleListener(videoComponent)

        return videoComponent
    }

    /**
     * A null entity leaves the details area unfilled.
     */
    private fun initSynopsisData(synopsis: EntityObject?) {
        synopsis?.let {
            infoHandler.showSynopsisInfo(Synopsis.bind(it))
        }
    }

    /**
     * A result with success false is only reported, with no user message; errors on the stream
     * itself are shown through the alert manager.
     */
    private fun onDeleteClick(synopsisUuid: String) {
        connect(synopsisManager.deleteSynopsis(synopsisUuid).subscribe({ result ->
            if (result.success) {
                AlertManager.INSTANCE.showSuccessResource(R.string.component_show_synopsis_synopsis_deleted_successfully)
            } else {
                ErrorReporter.reportThrowable(result.error)
            }
        }, { AlertManager.INSTANCE.error(it) }))
    }

    /**
     * The fragment id is ignored; any delete reported by the player leaves the screen.
     */
    private fun onDeleted(fragmentId: String) {
        goBack()
    }

    /**
     * Failed results are sent to the handler on the main thread and then filtered out. Successful
     * pages are turned into list items on the computation scheduler, rewrapped in ApiResult, and
     * handed back to the main thread. A stream error is reported, logged and shown as a failed
     * ApiResult with no model.
     */
    private fun initLoading() {
        track("fragmentsLoading", editorialSynopsisInteractor.onFragmentsLoaded()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (!it.isSuccessful) {
                    infoHandler.handleListError(it)
                }
            }
            .observeOn(Schedulers.computation())
            .filter { it.isSuccessful }
            .map { it.model }
            .map { response ->
                val synopses = response.dataList
                // Each item gets onDeleteClick, so deletes start from the list rows.
                synopses.map { SynopsisItem2(this, it, ::onDeleteClick) }
            }
            .map { ApiResult<List<SynopsisItem2>>(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                when (model.isSuccessful) {
                    false -> {
                        infoHandler.handleListError(model)
                    }
                    else -> {
                        // Progress and load-more rows are hidden before the new page is appended.
                        infoHandler.showProgressItem(false)
                        infoHandler.showLoadMoreItem(false)
                        infoHandler.addItems(model.model)
                    }
                }
            }, { throwable ->
                ErrorReporter.reportThrowable(throwable)
                Timber.e(throwable)
                infoHandler.handleListError(ApiResult<List<SynopsisItem2>>(throwable, null))
            }))
    }

    /**
     * Placeholder items are in place before initLoading subscribes, so the first result or error
     * can use them.
     */
    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_editorial_synopsis_show_info, parent, false)
        binding.component = this

        binding.list.adapter = infoHandler.adapter
        // A null animator makes list changes show at once, with no animation.
        binding.list.itemAnimator = null
        initSynopsisData(componentObject.entity)

        infoHandler.setLoadMoreItem(LoadMoreItem())
        infoHandler.setProgressItem(ProgressItem())
        infoHandler.setConnectionErrorItem(ConnectionErrorItem())
        infoHandler.setEmptyDataInfoItem(EmptyDataItem())
        initLoading()
        infoHandler.setOnItemClickListener { item ->
            when (item) {
                is ConnectionErrorItem, is LoadMoreItem -> {
                    editorialSynopsisInteractor.loadMore()
                }
                is SynopsisItem2 -> {
                    val fragment = item.synopsis
                    val fragmentType = fragment.fragmentType
                    Timber.d("synopsis type: %s", fragmentType)
                    execute(ActionBuilder.synopsisShow(fragment, fragmentType.type))
                }
            }
        }

        // The player's view is built for the current activity, put into videoContainer and
        // registered as the player's root.
        val player = createVideoComponent(componentObject.entity)
        val videoView = player.buildView(currentActivity, binding.videoContainer)
        binding.videoContainer.addView(videoView)
        player.setRoot(videoView)

        EventLogger.logEnterScreen("SCREEN_FRAGMENT")
        EventLogger.instance.logEditorialFragmentViewed(componentObject.getString("SOURCE"))

        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Only ORIENTATION_LANDSCAPE selects full screen; portrait and undefined orientations both
        // use portrait mode.
        val isFullscreen = orientation == Configuration.ORIENTATION_LANDSCAPE
        isFullScreen.set(isFullscreen)
        if (isFullscreen)
            setFullScreenMode()
        else
            setPortraitMode()
    }

    override fun onEvent(eventObject: Event) {
        super.onEvent(eventObject)
        // The payload is cast without checking, so a payload of another type throws
        // ClassCastException; other event types are ignored here.
        when (eventObject.eventType) {
            "SYNOPSIS_EDITED" -> infoHandler.showSynopsisInfo(eventObject.payload as Synopsis)
            "SYNOPSIS_LIKED" -> infoHandler.updateItem(eventObject.payload as Synopsis)
        }
    }

    override fun onResume() {
        super.onResume()
        // The soft keyboard is hidden each time the component resumes.
        ViewUtil.hideSoftKeyboard(currentActivity)
    }

    companion object
}
