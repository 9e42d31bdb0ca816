/*
 * Shows one synopsis screen: the synopsis details, a nested video player and, for every type
 * except user video, a paged list of fragments. The fragment type read from the entity decides
 * whether an interactor exists, which mapper builds list items and which analytics event is
 * logged. createView must run first, because it inflates the binding that the orientation handlers
 * later change, wires the list's special items and starts the fragment subscription. Pages go from
 * the interactor through mapping on a background thread, then back to the main thread into the
 * info handler, which also receives load-more taps and synopsis events.
 */
package app.ui.component

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.playback.component.VideoPlaybackComponent
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.R
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import app.paging.ViewUtilsKt
import app.binding.recycler.ModelItem
import app.platform.core.util.result.ApiResult
import app.alert.AlertManager
import app.synopsis.SynopsisInteractor
import biz.i20.campuzcore.databinding.ComponentSynopsisShowInfoBinding
import app.synopsis.request.Synopsis
import app.entity.factory.ActionBuilder
import app.engine.manager.ZenvirenSettingsManager
import app.analytics.events.EventLogger
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager
import app.event.Event
import biz.i20.campuzcore.ui.adapter.loadmore.LoadMoreItem
import app.ui.list.items.loadmore.LoadMoreItem as ProgressItem
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisSimpleItem as EditorSynopsisItem
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem as StreamSynopsisItem
import biz.i20.campuzcore.ui.adapter.synopsis.EmptyDataItem as SynopsisEmptyItem
import biz.i20.campuzcore.ui.adapter.synopsis.ConnectionErrorItem as SynopsisErrorItem
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.OrientationUtils
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import synopsis.list.SynopsisInfoHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.EnumMap

class ShowSynopsisComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : ViewComponent(obj, parent) {
    private lateinit var binding: ComponentSynopsisShowInfoBinding
    private var newFragmentsSubscription: Disposable? = null
    /**
     * Set from the orientation in onConfigurationChanged; createView passes this component to the
     * binding, so the layout can observe it.
     */
    var isFullScreen: ObservableBool = ObservableBool()
    private val infoHandler = SynopsisInfoHandler(this)
    /**
     * A missing or unknown type falls back to USER_VIDEO_FRAGMENT, which means no interactor and
     * no paged fragment list.
     */
    private val type: Synopsis.FragmentType =
        Synopsis.FragmentType.fromValue(obj.entity.getString("type")) ?: Synopsis.FragmentType.USER_VIDEO_FRAGMENT

    // Every type except user videos loads its fragments through an interactor
    private val interactor: SynopsisInteractor? =
        if (type != Synopsis.FragmentType.USER_VIDEO_FRAGMENT) SynopsisInteractor(this, obj.entity.id) else null
    private val protoSettings = ZenvirenSettingsManager.getInstance()
    /**
     * Must stay below protoSettings, since Kotlin runs property initializers in declaration order
     * and this call reads it. The value is computed once and reused by createView and
     * setPortraitMode.
     */
    private val isSharingVisible = isSharingVisible(obj)
    private val synopsisManager: SynopsisManager = ViewUtilsKt.getZalveroApplication().managers.synopsisManager
    private val itemByTypeMap = initSynopsisMappers()

    private fun initLoading() {
        newFragmentsSubscription?.dispose()
        // Reached only when the component is not a user video, so the interactor is non-null here;
        // calling this for a user video throws. The old subscription is
        // disposed first so a rebuilt view never gets two streams adding the same items.
        newFragmentsSubscription = interactor!!.newFragments
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Failures are reported on the main thread here and then filtered out, so only
                // successful pages reach the mapping steps.
                if (!it.isSuccessful) {
                    infoHandler.handleListError(it)
                }
            }
            .observeOn(Schedulers.computation())
            .filter { it.isSuccessful }
            .map { it.model }
            .map { fragments ->
                val mapper = itemByTypeMap[type]!!
                fragments.map { mapper(it) }
            }
            .map(::ApiResult)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (model.isSuccessful) {
                    // A page arriving clears both the load-more and progress placeholders before
                    // its items are added.
                    infoHandler.showLoadMoreItem(false)
                    infoHandler.showProgressItem(false)
                    val data = model.model
                    infoHandler.addItems(data)
                    // itemsCount is read after addItems, so an empty first page shows the empty
                    // item. An empty page after earlier items, for example 0 new on top of 20,
                    // hides it instead.
                    if (data.isEmpty() && infoHandler.itemsCount == 0) {
                        infoHandler.showEmptyDataInfoItem(true)
                    } else {
                        infoHandler.showEmptyDataInfoItem(false)
                    }
                } else {
                    infoHandler.handleListError(model)
                }
            }, { err ->
                ErrorReporter.reportThrowable(err)
                Timber.e(err)
                // An RxJava error ends the stream, so no further pages arrive until initLoading
                // subscribes again. The throwable is wrapped so the list shows the same error UI
                // as a failed result.
                infoHandler.handleListError(ApiResult<List<ModelItem<*, *>>>(err, null))
            })
            .also { addDisposable(it) }
    }

    // Maps each fragment type to the list item that displays it
    private fun initSynopsisMappers(): Map<Synopsis.FragmentType, (Synopsis) -> ModelItem<*, *>> {
        val map = EnumMap<Synopsis.FragmentType, (Synopsis) -> ModelItem<*, *>>(Synopsis.FragmentType::class.java)
        map[Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT] = { v -> EditorSynopsisItem(this, v) }
        map[Synopsis.FragmentType.USER_VIDEO_FRAGMENT] = { s -> SynopsisItem2(this, s) { onDeleteClick(it) } }
        map[Synopsis.FragmentType.FULL_STREAM] = { fragment -> StreamSynopsisItem(fragment) }
        return map
    }

    private fun loadMoreItems() {
        // For user video there is no interactor, so the request is skipped.
        if (interactor != null) {
            Timber.d("loadMoreItems")
            // The next page comes back through newFragments, which initLoading already subscribes
            // to.
            infoHandler.showLoadMoreItem(false)
            interactor.loadMoreFragments()
        }
    }

    private fun logToAnalytics() {
        when (type) {
            Synopsis.FragmentType.USER_VIDEO_FRAGMENT -> {
                val profileId = protoSettings.currentProfileId
                // Logged only when a profile is set and it matches the entity's PROFILE_ID.
                if (profileId != null && componentObject.entity.getInt("PROFILE_ID") == profileId) {
                    EventLogger.instance.logMyFragmentViewed()
                }
            }
            Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT -> {
                // SOURCE is read from the component object itself, not from its entity.
                val source = componentObject.getString("SOURCE")
                EventLogger.instance.logEditorialFragmentViewed(source)
            }
            Synopsis.FragmentType.FULL_STREAM -> EventLogger.instance.logStreamViewed()
            else -> {
            }
        }
    }

    private fun onDeleted() {
        // Passed to the video component as its deletion callback, so deleting the video leaves
        // this screen.
        goBack()
    }

    private fun setFullScreenMode() {
        hideStatusBar()
        // Width and height are set to MATCH_CONSTRAINT and the container is tied to the parent
        // bottom. With a vertical bias of 0.5 it fills and centres between the parent edges, and
        // the share button is hidden whatever isSharingVisible says.
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.verticalBias = 0.5f
        binding.videoContainer.layoutParams = params
        infoHandler.setFullScreen(true)
        binding.shareButtonContainer.setVisibleOrGone(false)
    }

    private fun setPortraitMode() {
        showStatusBar()
        // The bottom constraint is unset and the height wraps content, so the container keeps its
        // natural height. The share button returns to the value computed at construction.
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        binding.videoContainer.layoutParams = params
        infoHandler.setFullScreen(false)
        binding.shareButtonContainer.setVisibleOrGone(isSharingVisible)
    }

    // Sharing is only offered to the owner of the synopsis when it has a share link
    private fun isSharingVisible(obj: ComponentObject<*, *>): Boolean {
        // Without a current profile the id becomes -1, so the Int comparison below can still run.
        val currentProfileId = protoSettings.currentProfileId ?: -1
        val entity = obj.entity
        val isOwner = entity.getInt("PROFILE_ID") == currentProfileId
        val shareUri = entity.getString("share_uri")
        return isOwner && !shareUri.isBlank()
    }

    private fun initSynopsisData(synopsis: EntityObject?) {
        // A null entity leaves the info section unfilled.
        if (synopsis != null) {
            infoHandler.showSynopsisInfo(Synopsis.from(synopsis))
        }
    }

    private fun onDeleteClick(fragmentUuid: String) {
        // Deletion only shows an alert here and does not remove the item from the list.
        val disposable = synopsisManager.deleteSynopsis(fragmentUuid).subscribe({
            AlertManager.INSTANCE.showSuccessResource(R.string.component_show_synopsis_synopsis_deleted_successfully)
        }, { err ->
            AlertManager.INSTANCE.error(err)
            Timber.e(err)
        })
        track("delete", disposable)
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        // attachToParent is false, so the caller is responsible for adding the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_synopsis_show_info, parent, false)
        binding.shareButtonContainer.setVisibleOrGone(isSharingVisible)
        binding.component = this
        binding.list.adapter = infoHandler.adapter
        binding.list.itemAnimator = null
        val entity = componentObject.entity
        initSynopsisData(entity)
        val screenActivity = activity
        // The load-more, error, empty and progress items are registered only for types that page
        // through an interactor.
        if (type != Synopsis.FragmentType.USER_VIDEO_FRAGMENT) {
            infoHandler.setLoadMoreItem(LoadMoreItem())
            infoHandler.setConnectionErrorItem(SynopsisErrorItem())
            infoHandler.setEmptyDataInfoItem(SynopsisEmptyItem())
            val progressItem = ProgressItem()
            infoHandler.setProgressItem(progressItem)
            if (interactor != null) {
                initLoading()
            }
        }
        // Taps on the connection-error or load-more items request the next page. Editor and stream
        // items open the synopsis, and any other item, such as the user video item with its own
        // delete callback, is ignored.
        infoHandler.setOnItemClickListener { item ->
            if (item !is SynopsisErrorItem && item !is LoadMoreItem) {
                val action = when (item) {
                    is EditorSynopsisItem -> {
                        val fragment = item.synopsis
                        Timber.d("synopsis type: %s", fragment.type)
                        // For example, an editor item inside a FULL_STREAM component gets
                        // "STREAM", while one inside an editor component gets the type's own
                        // value.
                        val source = if (type == Synopsis.FragmentType.FULL_STREAM) "STREAM" else type.value
                        ActionBuilder.synopsisShow(fragment, source)
                    }
                    is StreamSynopsisItem -> {
                        val fragment = item.synopsis
                        Timber.d("synopsis type: %s", fragment.type)
                        // Stream items always use the fixed source "SCREEN_STREAM", whatever this
                        // component's type is.
                        ActionBuilder.synopsisShow(fragment, "SCREEN_STREAM")
                    }
                    else -> return@setOnItemClickListener
                }
                execute(action)
            } else {
                infoHandler.showProgressItem(true)
                loadMoreItems()
            }
        }
        val videoObject = ViewComponentObject()
        videoObject.entity = entity
        val videoComponent: DCComponent = VideoPlaybackComponent(videoObject, this) { onDeleted() }
        // The video component is registered for lifecycle callbacks, then built into
        // videoContainer and added there. onViewCreated runs only after its view is attached.
        addLifeCycleListener(videoComponent)
        val view = videoComponent.buildView(screenActivity, binding.videoContainer)
        binding.videoContainer.addView(view)
        videoComponent.onViewCreated(view)
        EventLogger.logEnterScreen("SCREEN_FRAGMENT")
        logToAnalytics()
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, takes the portrait layout.
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        isFullScreen.set(landscape)
        if (landscape) {
            setFullScreenMode()
        } else {
            setPortraitMode()
        }
    }

    override fun onEvent(eventObject: Event) {
        super.onEvent(eventObject)
        when (eventObject.eventType) {
            "SYNOPSIS_EDITED" -> infoHandler.showSynopsisInfo(eventObject.payload as Synopsis?)
            "SYNOPSIS_LIKED" -> infoHandler.updateItem((eventObject.payload as Synopsis?)!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rotation is re-enabled on every resume, which lets orientation changes reach
        // onConfigurationChanged.
        OrientationUtils.enableRotation(activity)
    }

    fun onShareClick() {
        // Shares the entity's share_uri. The button is shown only to the owner and only when that
        // link is not blank.
        ZalveroUtil.INSTANCE.share(activity, componentObject.entity.getString("share_uri"))
    }
}
