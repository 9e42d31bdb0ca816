package app.ui.component

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.component.player.VideoPlayerComponent
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.R
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import biz.i20.campuzcore.base.di.AppGraph
import biz.i20.campuzcore.base.listcomponent.BaseItem
import app.platform.core.util.result.ApiResult
import biz.i20.campuzcore.common.message.MessageManager
import app.action.ActionHandler
import app.synopsis.SynopsisInteractor
import biz.i20.campuzcore.databinding.ComponentSynopsisShowInfoBinding
import app.synopsis.request.Synopsis
import biz.i20.campuzcore.ng.action.DCActionFactory
import app.engine.manager.ZenvirenSettingsManager
import biz.i20.campuzcore.ng.engine.manager.analytics.AnalyticsManager
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager
import app.event.Event
import e.a.b.e0.d.loadmore.LoadMoreItem
import biz.i20.campuzcore.ui.adapter.common.ProgressItem
import biz.i20.campuzcore.ui.adapter.synopsis.item.EditorSynopsisItem
import biz.i20.campuzcore.ui.adapter.synopsis.item.StreamSynopsisItem
import biz.i20.campuzcore.ui.adapter.synopsis.item.SynopsisEmptyItem
import biz.i20.campuzcore.ui.adapter.synopsis.item.SynopsisErrorItem
import e.a.b.e0.d.h.synopsis.SynopsisItem
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.OrientationUtils
import biz.i20.campuzcore.util.ShareUtils
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.`object`.VideoComponentObject
import synopsis.list.SynopsisInfoHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.EnumMap

class ShowSynopsisComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : ViewComponent(obj, parent) {
    private lateinit var binding: ComponentSynopsisShowInfoBinding
    private var newFragmentsSubscription: Disposable? = null
    var isFullScreen: ObservableBool = ObservableBool()
    private val infoHandler = SynopsisInfoHandler(this)
    private val type: Synopsis.FragmentType =
        Synopsis.FragmentType.fromValue(obj.entity.getString("type")) ?: Synopsis.FragmentType.USER_VIDEO_FRAGMENT

    // Only full streams load their fragments through an interactor
    private val interactor: SynopsisInteractor? =
        if (type == Synopsis.FragmentType.FULL_STREAM) SynopsisInteractor(this, obj.entity.id) else null
    private val protoSettings = ZenvirenSettingsManager.getInstance()
    private val isSharingVisible = isSharingVisible(obj)
    private val synopsisManager: SynopsisManager = AppGraph.get().managers.synopsisManager
    private val itemByTypeMap = initSynopsisMappers()

    private fun initLoading() {
        newFragmentsSubscription?.dispose()
        // Reached only when the component is not a user video, so the interactor is non-null here
        // only for full streams; calling this for any other type throws. The old subscription is
        // disposed first so a rebuilt view never gets two streams adding the same items.
        newFragmentsSubscription = interactor!!.newFragments
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Failed results are reported on the main thread and then dropped by the filter
                // below, so the mapping that follows only sees successful data.
                if (!it.isSuccess) {
                    infoHandler.showError(it)
                }
            }
            .observeOn(Schedulers.computation())
            .filter { it.isSuccess }
            .map { it.data }
            .map { fragments ->
                val mapper = itemByTypeMap[type]!!
                fragments.map { mapper(it) }
            }
            .map(::ApiResult)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (model.isSuccess) {
                    // Load more stays off after each page; it is turned back on only by the
                    // handler, and the load-more item click disables it again before asking the
                    // interactor.
                    infoHandler.setLoadMoreEnabled(false)
                    infoHandler.setRefreshing(false)
                    val data = model.data
                    infoHandler.addItems(data)
                    // The empty state is shown only when the page is empty and nothing was loaded
                    // before, so an empty later page keeps the existing list visible.
                    if (data.isEmpty() && infoHandler.itemCount == 0) {
                        infoHandler.setEmpty(true)
                    } else {
                        infoHandler.setEmpty(false)
                    }
                } else {
                    infoHandler.showError(model)
                }
            }, { err ->
                ErrorReporter.report(err)
                Timber.e(err)
                // Stream errors end the subscription, so after this no further pages arrive until
                // the view is created again.
                infoHandler.showError(ApiResult<List<BaseItem<*, *>>>(err, null))
            })
            .also { addDisposable(it) }
    }

    // Maps each fragment type to the list item that displays it
    private fun initSynopsisMappers(): Map<Synopsis.FragmentType, (Synopsis) -> BaseItem<*, *>> {
        // An EnumMap keeps lookups by fragment type cheap and keyed only by enum values.
        val map = EnumMap<Synopsis.FragmentType, (Synopsis) -> BaseItem<*, *>>(Synopsis.FragmentType::class.java)
        map[Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT] = { v -> EditorSynopsisItem(this, v) }
        // Only user fragments get a delete callback; the uuid it passes goes to onDeleteClick.
        map[Synopsis.FragmentType.USER_VIDEO_FRAGMENT] = { s -> SynopsisItem(this, s) { onDeleteClick(it) } }
        map[Synopsis.FragmentType.FULL_STREAM] = { fragment -> StreamSynopsisItem(fragment) }
        return map
    }

    private fun loadMoreItems() {
        if (interactor != null) {
            Timber.d("loadMoreItems")
            infoHandler.setLoadMoreEnabled(false)
            interactor.loadMore()
        }
    }

    private fun logToAnalytics() {
        when (type) {
            Synopsis.FragmentType.USER_VIDEO_FRAGMENT -> {
                val profileId = protoSettings.currentProfileId
                // An own-video view is logged only when a profile is signed in and it matches the
                // entity's profile.
                if (profileId != null && obj.entity.getInt("PROFILE_ID") == profileId) {
                    AnalyticsManager.logOwnVideoView()
                }
            }
            Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT -> {
                val source = obj.getString("SOURCE")
                AnalyticsManager.logEditorVideoView(source)
            }
            Synopsis.FragmentType.FULL_STREAM -> AnalyticsManager.logFullStreamView()
            else -> {
            }
        }
    }

    private fun onDeleted() {
        close()
    }

    private fun setFullScreenMode() {
        enterFullScreen()
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // With both top and bottom constrained to the parent, a bias of 0.5 centers the player
        // vertically in landscape.
        params.verticalBias = 0.5f
        binding.videoContainer.layoutParams = params
        infoHandler.setFullScreen(true)
        binding.shareButtonContainer.setVisibleOrGone(false)
    }

    private fun setPortraitMode() {
        exitFullScreen()
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Removing the bottom constraint lets the wrap-content player sit at the top and the list
        // take the space below.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        binding.videoContainer.layoutParams = params
        infoHandler.setFullScreen(false)
        // Portrait restores the share button only if sharing was allowed when the component was
        // built; full screen always hides it.
        binding.shareButtonContainer.setVisibleOrGone(isSharingVisible)
    }

    // Sharing is only offered to the owner of the synopsis when it has a share link
    private fun isSharingVisible(obj: ComponentObject<*, *>): Boolean {
        // A missing profile becomes -1 so it never equals a real profile id and the user is
        // treated as not the owner.
        val currentProfileId = protoSettings.currentProfileId ?: -1
        val entity = obj.entity
        val isOwner = entity.getInt("PROFILE_ID") == currentProfileId
        val shareUri = entity.getString("share_uri")
        // A blank share link hides sharing even for the owner.
        return isOwner && !shareUri.isBlank()
    }

    private fun initSynopsisData(synopsis: EntityObject?) {
        if (synopsis != null) {
            infoHandler.setSynopsis(Synopsis.from(synopsis))
        }
    }

    private fun onDeleteClick(fragmentUuid: String) {
        val disposable = synopsisManager.deleteSynopsis(fragmentUuid).subscribe({
            MessageManager.showMessage(R.string.component_show_synopsis_synopsis_deleted_successfully)
        }, { err ->
            MessageManager.showError(err, null)
            Timber.e(err)
        })
        // The tag groups delete calls under one name, so a newer delete may replace an earlier one
        // still running.
        addTaggedDisposable("delete", disposable)
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_synopsis_show_info, parent, false)
        binding.shareButtonContainer.setVisibleOrGone(isSharingVisible)
        binding.component = this
        binding.list.adapter = infoHandler.adapter
        // Item animations are turned off, so pages that are added and state changes show up at
        // once.
        binding.list.itemAnimator = null
        val entity = obj.entity
        initSynopsisData(entity)
        val screenActivity = activity
        // User video fragments show only the synopsis header and player, with no paged list,
        // load-more, error or empty items.
        if (type != Synopsis.FragmentType.USER_VIDEO_FRAGMENT) {
            infoHandler.setLoadMoreItem(LoadMoreItem())
            infoHandler.setErrorItem(SynopsisErrorItem())
            infoHandler.setEmptyItem(SynopsisEmptyItem())
            val progressItem = ProgressItem()
            infoHandler.setProgressItem(progressItem)
            if (interactor != null) {
                initLoading()
            }
        }
        infoHandler.setOnItemClickListener { item ->
            if (item !is SynopsisErrorItem && item !is LoadMoreItem) {
                val action = when (item) {
                    is EditorSynopsisItem -> {
                        val fragment = item.synopsis
                        Timber.d("synopsis type: %s", fragment.type)
                        // Full streams report their source as "STREAM"; other types report their
                        // own type value.
                        val source = if (type == Synopsis.FragmentType.FULL_STREAM) "STREAM" else type.value
                        DCActionFactory.createShowSynopsisDetailsAction(fragment, source)
                    }
                    is StreamSynopsisItem -> {
                        val fragment = item.synopsis
                        Timber.d("synopsis type: %s", fragment.type)
                        DCActionFactory.createShowSynopsisDetailsAction(fragment, "SCREEN_STREAM")
                    }
                    else -> return@setOnItemClickListener
                }
                ActionHandler.handleAction(action)
            } else {
                infoHandler.setLoadingVisible(true)
                loadMoreItems()
            }
        }
        val videoObject = VideoComponentObject()
        videoObject.entity = entity
        // The player gets its own copy of the component object sharing this entity; its delete
        // callback closes this component.
        val videoComponent: DCComponent = VideoPlayerComponent(videoObject, rootComponent) { onDeleted() }
        addChild(videoComponent)
        val view = videoComponent.buildView(screenActivity, binding.videoContainer)
        binding.videoContainer.addView(view)
        // The player view is attached after being added to the container so the child sees a view
        // that is already in the hierarchy.
        videoComponent.onViewAttached(view)
        AnalyticsManager.logScreen("SCREEN_FRAGMENT")
        logToAnalytics()
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The observable is updated before layout changes so bound views match the new mode.
        isFullScreen.set(landscape)
        if (landscape) {
            setFullScreenMode()
        } else {
            setPortraitMode()
        }
    }

    override fun onEvent(eventObject: Event) {
        super.onEvent(eventObject)
        when (eventObject.name) {
            "SYNOPSIS_EDITED" -> infoHandler.setSynopsis(eventObject.data as Synopsis?)
            "SYNOPSIS_LIKED" -> infoHandler.onSynopsisLiked((eventObject.data as Synopsis?)!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rotation is enabled on every resume because landscape is what switches the player to
        // full screen.
        OrientationUtils.enableRotation(activity)
    }

    fun onShareClick() {
        ShareUtils.shareLink(activity, obj.entity.getString("share_uri"))
    }
}
