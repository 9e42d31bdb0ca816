/*
 * A Moxy fragment that shows one live broadcast. It holds a video player, a list made of an info
 * item, a comment-count header and the user comments, a comment and emoji input, and a fullscreen
 * landscape layout. A presenter, built for the act id from the application's component manager,
 * pushes state in through the BroadcastOnlineView overrides. The fragment sends taps, player
 * events, menu actions and back presses to that presenter. The player exists only after
 * setActInfo, so player calls such as seekTo, play and pause do nothing before it. Fullscreen
 * follows orientation: fullscreenVersionVisible carries the state to the presenter, and
 * onFullscreenStateChanged moves the one player view between the portrait wrapper and the
 * fullscreen container.
 */
package biz.ellero.feature.broadcast.online

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.ui.util.setVisibleOrGone
import biz.i20.ellero.R
import fire.application.FireApplication
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import biz.i20.campuzcore.base.databinding.model.ObservableString
import biz.i20.ellero.base.component.BaseFragment
import biz.i20.ellero.base.utils.Utils
import biz.i20.ellero.base.utils.ViewAnimations
import biz.i20.ellero.common.time.DateUtils
import biz.i20.ellero.databinding.ItemBroadcastInfoBinding
import biz.i20.ellero.databinding.ItemBroadcastOnlineContentBinding
import biz.i20.ellero.databinding.ViewBroadcastOnlineBinding
import biz.i20.ellero.feature.actscreen.PlayerViewFactory
import biz.i20.ellero.feature.actscreen.RxAnimator
import biz.i20.ellero.feature.actscreen.comments.UserCommentItem
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm
import biz.i20.ellero.feature.actscreen.commentscountheader.CommentsCountHeaderDelegate
import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl
import biz.i20.ellero.feature.actscreen.player.VideoPlayer
import biz.i20.ellero.feature.broadcast.online.content.InfoItem
import app.firebutton.model.FireButtonCommentsInteractor
import biz.i20.ellero.feature.firebutton.components.CommentDelegate
import biz.i20.ellero.model.EmojiData
import biz.i20.ellero.network.response.FullActInfo
import app.network.response2.ActMeta
import app.orientation.ScreenRotationHandler
import com.jakewharton.rxbinding3.view.touches
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Fragment that acts as the view for BroadcastOnlinePresenter and binds itself as the vm of both
 * the screen layout and the content layout.
 */
open class BroadcastOnlineVm : BaseFragment<ViewBroadcastOnlineBinding>(), BroadcastOnlineView {

    @InjectPresenter
    lateinit var presenter: BroadcastOnlinePresenter

    @ProvidePresenter
    fun providePresenter(): BroadcastOnlinePresenter {
        // The act id defaults to 0 when there are no arguments or the key is absent. For example,
        // newInstance(42) stores 42, and the component manager is asked for the component of act
        // 42.
        val actId = arguments?.getInt(EXTRA_ACT_ID, 0) ?: 0
        return FireApplication.instance
            .componentManager
            .getBroadcastOnlineComponent(actId)
            .onlinePresenter()
    }

    /**
     * Created once in initCommentDelegate and kept for the fragment's lifetime; each comment and
     * emoji action goes through it.
     */
    var commentDelegate: CommentDelegate? = null
    /**
     * Content binding that holds the portrait video wrapper, the status text and the quality
     * button; it is null until init runs.
     */
    protected var itemBinding: ItemBroadcastOnlineContentBinding? = null
    private var player: VideoPlayer? = null
    /**
     * Subscription to the current player's state stream; setActInfo disposes it and replaces it
     * each time a new player is made.
     */
    private var playerStateDisposable: Disposable? = null
    /**
     * Cached formatter for setPassed; it is rebuilt only when DateUtils reports that the passed
     * time has moved into another interval.
     */
    private var dateFormat: SimpleDateFormat? = null
    private var previousPassed: Long = 0
    private var screenRotationHandler: ScreenRotationHandler? = null
    private var fireButtonAnimator: RxAnimator? = null
    /**
     * Set asynchronously when InfoItem emits its binding; it stays null until then, so
     * setDescriptionExpanded does nothing before that.
     */
    private var broadcastInfoBinding: ItemBroadcastInfoBinding? = null

    /**
     * The share item shows only when this flag and videoSharingEnabled are both true; see
     * onPrepareOptionsMenu.
     */
    private var shareMenuItemVisible = false

    private val videoSharingEnabled = true

    override val layoutId = R.layout.view_broadcast_online

    val actDescription = ObservableString()
    val actTitle = ObservableString()
    private val progress = ObservableFloat()
    val currentTime = ObservableString()
    private val usersCount = ObservableInt()
    private val firesCount = ObservableInt()

    val fullscreenVersionVisible = ObservableBool()
    val commentFieldIsFocused = ObservableBool()
    /** The progress indicator of the broadcast screen (view_broadcast_online binds it). */
    val progressVisible = ObservableBool()

    /**
     * The three adapters are joined in init in this order: info item first, then the count header,
     * then the comments.
     */
    private val commentsAdapter = ItemAdapter<UserCommentItem>()

    private val actInfoAdapter =
        ItemAdapter<InfoItem>()

    private val commentsCountAdapter = ItemAdapter<CommentsCountHeaderDelegate>()

    companion object {
        private const val EXTRA_ACT_ID = "EXTRA_ACT_ID"

        // Builds the argument bundle that providePresenter reads the act id from.
        fun createArguments(actId: Int): Bundle {
            val args = Bundle()
            args.putInt(EXTRA_ACT_ID, actId)
            return args
        }

        fun newInstance(actId: Int): BroadcastOnlineVm {
            val fragment = BroadcastOnlineVm()
            fragment.arguments = createArguments(actId)
            return fragment
        }
    }

    override fun setVideoProgress(progress: Float) {
        this.progress.set(progress)
    }


    override fun seekTo(millis: Long, allowSeekAhead: Boolean) {
        player?.seekTo(millis, allowSeekAhead)
    }

    /**
     * Must run before the other view calls, since createPlayer and the comment code depend on the
     * bindings and the delegate set up here. It also keeps the screen on while the broadcast is
     * shown.
     */
    override fun init(savedInstanceState: Bundle?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.setVm(this)
        val item = InfoItem(this)
        itemBinding = binding.content
        itemBinding?.setVm(this)
        binding.content.qualityButton.setOnClickListener {
            hideKeyboard()
            presenter.qualitySelectorClicked()
        }

        val list: RecyclerView = binding.list
        FastAdapter
            .with(listOf(actInfoAdapter, commentsCountAdapter, commentsAdapter))
            .let { list.adapter = it }

        actInfoAdapter.set(listOf(item))


        // The listener is attached before the first value is set from the current orientation, so
        // a fullscreen state that comes from the start-up orientation goes through the same
        // presenter path.
        fullscreenVersionVisible.addListener(presenter::onFullscreenStateChanged)
        val orientation = resources.configuration.orientation
        val isFullscreen = orientation == Configuration.ORIENTATION_LANDSCAPE
        fullscreenVersionVisible.set(isFullscreen)

        // The cast is required by setSupportActionBar; a host that is not an AppCompatActivity
        // throws here.
        val activity = activity as AppCompatActivity
        item.getBinding()
            .subscribe({ itemBinding -> broadcastInfoBinding = itemBinding }, Timber::e)
            .also { addDisposable(it) }

        val toolbar = binding.toolbar
        activity.setSupportActionBar(toolbar)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not run, and the share
        // item would never appear.
        setHasOptionsMenu(true)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_act)
        toolbar.setNavigationOnClickListener {
            interceptBackPressed()
        }
        toolbar.overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_more_vert_act)
        screenRotationHandler = ScreenRotationHandler(activity)
        // Moves focus away from the comment field and hides the keyboard, but returns false, so
        // the touch still reaches the views below.
        binding.touchArea.setOnTouchListener { v, _ ->
            v.requestFocus()
            hideKeyboard()
            false
        }

        initFullscreenButtonAnimation()
        initCommentDelegate()
    }

    /**
     * Picks the container from the current orientation: landscape puts the player straight into
     * the fullscreen container, anything else into the portrait wrapper. itemBinding must already
     * be set by init.
     */
    private fun createPlayer(video: ActMeta?): VideoPlayer {
        val container =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.fullscreen.containerLayout
            } else {
                itemBinding!!.videoViewWrapper
            }

        return createPlayer(
            video,
            container
        )
    }

    /**
     * A null video throws at video!!. The touch listener reports a tap to the presenter only on
     * ACTION_UP and returns false, so the player view still gets the gesture.
     */
    private fun createPlayer(video: ActMeta?, viewContainer: ViewGroup): VideoPlayer {
        val player = PlayerViewFactory.instance.createView(
            viewContainer,
            video!!, null
        )

        player.view?.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                presenter.onPlayerTap()
            }
            v.performClick()
            return@setOnTouchListener false
        }
        player.addOnCurrentTimeChangedListener(presenter::onCurrentTimeChanged)
        player.addOnPlayerErrorListener(presenter::onPlayerError)
        player.addOnPlayerReadyListener {
            presenter.onPlayerReady(it)
        }
        return player
    }

    /**
     * Safe to call with no player; the reference is cleared so later play or pause calls become
     * no-ops.
     */
    private fun destroyPlayer() {
        player?.pause()
        player?.release()
        player = null
    }

    /**
     * The pattern depends on the size of passed, and GMT keeps a millisecond duration from being
     * shifted by the device zone. With a minutes-seconds pattern, 65000 prints 01:05 in every
     * zone.
     */
    private fun initDateFormat(passed: Long) {
        val pattern = DateUtils.getPattern(passed)
        dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat!!.timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * The delegate is built only on the first call with an attached activity. The focus handler
     * and the subscription are set on every call, and commentDelegate!! throws if no delegate
     * could be made.
     */
    private fun initCommentDelegate() {
        val activity = activity
        if (activity != null && commentDelegate == null) {
            commentDelegate = object : CommentDelegate(
                activity,
                binding.commentComponent,
                binding.emojiAnimationContainer,
                this,
                CommentDelegate.Options(false, true, false)
            ) {
                override fun emojiStateChanged(emojiData: EmojiData, clicked: Boolean) {
                    // A click marks the emoji CLICKED and tells the presenter together with the
                    // current comment text; a release resets it to UNSELECTED without any
                    // presenter call.
                    val state = if (clicked) FireButtonCommentsInteractor.EmojiState.CLICKED
                    else FireButtonCommentsInteractor.EmojiState.UNSELECTED
                    updateEmojiState(emojiData.tag, state)

                    if (clicked) {
                        presenter.onEmojiClicked(emojiData, commentText)
                    }
                }

                // Sending from the comment component takes the same path as the fire button; see
                // onFireClick.
                override fun sendComment(comment: String) {
                    onFireClick(comment)
                }

                override fun onCommentChanged(comment: CharSequence) = Unit

                override fun emojiClicked(emojiData: EmojiData) {
                    presenter.emojiPushed(emojiData)
                }
            }
        }

        // Tracks focus for onFireClick. On gaining focus, the presenter first stores the current
        // passed time and is then told that comment entry started.
        commentDelegate?.setOnFocusChanged { hasFocus ->
            commentFieldIsFocused.set(hasFocus)
            if (hasFocus) {
                presenter.rememberCommentPassedTime()
                presenter.onCommentEnteringStart()
            }
        }

        commentDelegate!!.onCommentEntering().subscribe(
            { presenter.onCommentEnteringStart() }
            , Timber::e).also { addDisposable(it) }
    }

    override fun clearCommentFocus() {
        commentDelegate?.clearFocus()
    }

    override fun clearCommentText() {
        commentDelegate?.clearComment()
    }

    override fun setEmojiStateSelected(emojiData: EmojiData) {
        commentDelegate?.updateEmojiState(emojiData.tag, FireButtonCommentsInteractor.EmojiState.SELECTED)
    }

    override fun setActInfo(
        videoLayer: FullActInfo?,
        video: ActMeta?
    ) {
        // The old player is released before the new one is created, so only one player view is
        // attached. Its state subscription is disposed so the presenter does not get state from a
        // released player.
        destroyPlayer()
        this.player = createPlayer(video)
        playerStateDisposable?.dispose()
        playerStateDisposable = player!!
            .playerState
            .subscribe(
                presenter::playerStateChanged,
                Timber::e
            )
        // Also registered with the fragment's disposables, so it is cleared together with the
        // other subscriptions.
        playerStateDisposable?.let { addDisposable(it) }

        // A null videoLayer throws here; both arguments are expected to be present.
        val actDetail = videoLayer!!.act.fireCounter

        firesCount.set(actDetail.fireCount)

        usersCount.set(actDetail.authors)

        actTitle.set(actDetail.title)
        actDescription.set(actDetail.description)

        // Shows the quality name of the first sample. A null or empty sample list leaves the
        // status text as it was.
        val videoMainInfo = video!!.samples
        if (videoMainInfo != null && videoMainInfo.size > 0) {
            val real = videoMainInfo[0].qualityInfo
            val quality = real.name
            itemBinding?.statusText?.text = quality
        }
    }

    /**
     * Only VIDEO_VIMEO shows the status text and the fullscreen quality selector; any other
     * provider, null included, hides both.
     */
    override fun setVideoProvider(videoProvider: ActMeta.VideoProvider?) {
        itemBinding?.statusText?.setVisibleOrGone(videoProvider == ActMeta.VideoProvider.VIDEO_VIMEO)
        binding.fullscreen.qualitySelector
            .setVisibleOrGone(videoProvider == ActMeta.VideoProvider.VIDEO_VIMEO)
    }

    override fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    override fun setEmojiList(emojiList: List<EmojiData>) {
        commentDelegate?.setEmojiList(emojiList)
    }

    override fun showQualitySelector(
        qualities: List<String>,
        selectedItem: String?
    ) {
        // Only the ExoPlayer implementation offers quality choice; any other player type returns
        // without showing anything. A null selectedItem throws below.
        val exoPlayerVideoPlayer = player as? ExoPlayerVideoPlayerImpl ?: return

        exoPlayerVideoPlayer.selectQuality(
            activity!!,
            presenter::selectQuality,
            selectedItem!!
        )
    }

    override fun setDescriptionExpanded(expanded: Boolean) {
        // The description is animated open or closed, and the title's activated state is updated
        // to match.
        val binding = broadcastInfoBinding ?: return
        binding.actTitle.isActivated = expanded
        if (expanded) ViewAnimations.expand(binding.description)
        else ViewAnimations.collapse(binding.description)
    }

    override fun onFullscreenStateChanged(
        isFullscreen: Boolean,
        video: ActMeta?
    ) {
        // The view is removed from its current parent first, because Android does not allow a view
        // with a parent to be added to a second container.
        val playerView = player
            ?.view

        val viewParent = playerView
            ?.parent
        viewParent?.apply { (this as ViewGroup).removeView(playerView) }

        binding.fullscreen.root.setVisibleOrGone(isFullscreen)
        // A missing player view leaves both containers unchanged, but the fullscreen layout and
        // window flags are still applied.
        if (playerView != null && isFullscreen) {
            binding.fullscreen
                .containerLayout
                .addView(playerView)
        } else if (playerView != null) {
            itemBinding?.videoViewWrapper?.addView(playerView)
        }

        val activity = activity!!
        val window = activity.window
        val decorView = window.decorView
        if (isFullscreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            // Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them for a
            // while without leaving immersive mode.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun pause() {
        player?.pause()
    }

    override fun setQuality(quality: String?) {
        itemBinding?.statusText?.text = quality
        binding.fullscreen.qualitySelector.text = quality
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // Only requests the orientation. The layout switch follows when onConfigurationChanged
        // gets the new orientation and updates fullscreenVersionVisible.
        val screenOrientation = if (fullscreen) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity?.requestedOrientation = screenOrientation
    }

    override fun play() {
        player?.play()
    }

    override fun setComments(comments: List<UserCommentVm>) {
        // The header is rebuilt on every update with the new count. For example, 3 comments give a
        // header showing 3 followed by 3 comment items.
        val commentCounHeader = CommentsCountHeaderDelegate(
            comments.size,
            { presenter.onOnlyMyChecked(it) },
            { presenter.questionClicked() }
        )

        commentsCountAdapter.set(listOf(commentCounHeader))

        val commentItems = comments.map { UserCommentItem(it) }
        commentsAdapter.set(commentItems)
    }

    override fun setUiEnabled(enable: Boolean) {
        // Posted to the root layout so the change runs on the view's thread after pending layout
        // work.
        binding.rootLayout.post {
            binding.fullscreen.fireBtn.isEnabled = enable
        }
    }

    override fun showSendCommentSuccess() {
        showToastRes(R.string.broadcast_live_comment_sended)
    }


    override fun setHandleButtonsShowing(show: Boolean) {
        // Animates the fullscreen icon over 300 ms. INVISIBLE keeps the icon's space, so the
        // fullscreen layout does not shift when it hides.
        val transition = androidx.transition.AutoTransition()
        transition.setDuration(300L)
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
        val itemViewroot = binding.fullscreen
        val newVisibility = if (show) View.VISIBLE else View.INVISIBLE
        itemViewroot.fullscreenIcon.visibility = newVisibility
        activity?.invalidateOptionsMenu()
    }

    override fun onPlayerReady() {

    }

    override fun enableSharing() {
        // Turns on the share item, which then waits for the menu to be prepared again.
        shareMenuItemVisible = true

        activity?.invalidateOptionsMenu()
    }


    /**
     * With the comment field focused, non-blank text is sent, and the field is cleared and
     * unfocused, while blank text does nothing. With the field unfocused, the call counts as a
     * fire tap.
     */
    fun onFireClick(comment: String) {
        if (commentFieldIsFocused.get()) {
            if (comment.isNotBlank()) {
                presenter.onSendCommentClick(comment)
                clearCommentText()
                clearCommentFocus()
                commentFieldIsFocused.set(false)
            }
        } else {
            presenter.fireClicked()
        }
    }

    /**
     * Always returns true, so the back press is consumed. In fullscreen the presenter handles
     * leaving fullscreen; otherwise it handles the normal back action.
     */
    override fun interceptBackPressed(): Boolean {
        if (fullscreenVersionVisible.get()) {
            presenter.onBackPressedInFullScreenMode()
        } else {
            presenter.interceptBackPressed()
        }
        return true
    }

    // region System methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is taken as the share flow returning; the result code is not checked.
        if (requestCode == 1) {
            presenter.onShareActionComplete()
        }
    }

    /**
     * Only landscape and portrait change the mode; any other value just forwards the configuration
     * to the delegate and hides the keyboard.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val rotation = newConfig.orientation

        if (rotation == Configuration.ORIENTATION_LANDSCAPE) {
            screenRotationHandler?.setFullScreenMode()
            fullscreenVersionVisible.set(true)
        } else if (rotation == Configuration.ORIENTATION_PORTRAIT) {
            screenRotationHandler?.setPortraitMode()
            fullscreenVersionVisible.set(false)
        }

        commentDelegate?.onConfigurationChanged(newConfig)
        hideKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_act, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wrapper's views are removed before the player is released, and the fire animator is
        // stopped so it does not outlive the fragment.
        itemBinding?.videoViewWrapper?.removeAllViews()
        destroyPlayer()
        fireButtonAnimator?.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_act_share) {
            presenter.shareClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Moves the player to background mode whenever the fragment pauses; onResume brings it
        // back.
        player?.background()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item comes from menu_act inflated in onCreateOptionsMenu; visibility is worked out
        // again on each invalidateOptionsMenu.
        val share = menu.findItem(R.id.menu_act_share)
        share.isVisible = shareMenuItemVisible && videoSharingEnabled
    }

    override fun onResume() {
        super.onResume()
        presenter.screenWasResumed()
        // The presenter is told about the resume before the player returns to the foreground.
        player?.foreground()
    }

    // endregion

    override fun disableFireButton() {
        // Hides the comment component and disables the fullscreen fire button for
        // CommentDelegate.fireDisableDuration.
        commentDelegate?.hide()
        Utils.disableViewForAFewSeconds(binding.fullscreen.fireBtn, CommentDelegate.fireDisableDuration)
            .subscribe({ }, Timber::e)
            .also { addDisposable(it) }
    }

    override fun vibrateOnFire() {
        Utils.vibrate(context)
    }

    override fun setPassed(passed: Long) {
        // On the first call dateFormat is null, so a formatter is built even though previousPassed
        // starts at 0. After that, one is built only when passed crosses into another interval.
        if (!DateUtils.isSameInterval(
                passed,
                previousPassed
            ) || dateFormat == null
        ) {
            initDateFormat(passed)
        }
        previousPassed = passed

        val result = dateFormat!!.format(passed)
        currentTime.set(result)
    }

    private fun initFullscreenButtonAnimation() {
        // ACTION_DOWN starts the 200 ms animator and shows the button as pressed. ACTION_UP
        // reverses the animation, clears the pressed state and sends a fire tap. Other touch
        // actions are filtered out.
        val view = binding.fullscreen.fireBtn
        val animator = RxAnimator(view, 200L)
        fireButtonAnimator = animator
        view
            .touches()
            .map(MotionEvent::getAction)
            .filter { it == MotionEvent.ACTION_DOWN || it == MotionEvent.ACTION_UP }
            .subscribe { action: Int ->
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        animator.start()
                        view.isPressed = true
                    }
                    else -> {
                        animator.reverse()
                        view.isPressed = false
                        presenter.fireClicked()
                    }
                }
            }
            .also { addDisposable(it) }
    }

}
