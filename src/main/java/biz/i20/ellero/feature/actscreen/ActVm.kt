/*
 * Fragment that plays an act's video alongside its firegram (fire columns, scenes and labels), a
 * comments list and a comment input, and sends user actions to ActPresenter, which drives it back
 * through the ActView methods. Layout bindings read its observable fields. init wires the
 * bindings, list adapters, toolbar and listeners. setActInfo then builds the player in the video
 * wrapper that matches the current orientation. Each change of fullscreenVersionVisible moves the
 * player view between the portrait and fullscreen wrappers. Time updates are posted to the root
 * layout and sent to both layouts, formatted with the dateFormat that setDuration builds.
 */
package biz.i20.ellero.feature.actscreen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Pair
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import biz.i20.ellero.R
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import biz.i20.campuzcore.base.databinding.model.ObservableString
import biz.i20.ellero.base.component.BaseFragment
import app.ui.util2.DialogFactory
import biz.i20.ellero.base.utils.Utils
import app.common.support.TimeUtils
import biz.i20.ellero.databinding.EditCommentViewBinding
import biz.i20.ellero.databinding.ItemActScreenContentBinding
import biz.i20.ellero.databinding.ViewActBinding
import biz.i20.ellero.feature.actscreen.comments.UserCommentItem
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm
import biz.i20.ellero.feature.actscreen.commentscountheader.CommentsCountHeaderDelegate
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView
import biz.i20.ellero.feature.actscreen.actinfo.ActInfoItem
import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl
import biz.i20.ellero.feature.actscreen.player.VideoPlayer
import biz.i20.ellero.feature.actscreen.reportdialog.ReportDialog
import biz.i20.ellero.feature.firebutton.components.CommentDelegate
import app.firebutton.model.FireButtonCommentsInteractor
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo
import biz.i20.ellero.model.EmojiData
import biz.i20.ellero.model.UserComment
import app.network.response2.ActPart
import biz.i20.ellero.network.response.FullActInfo
import app.network.response2.ActMeta
import app.orientation.ScreenRotationHandler
import biz.i20.ellero.widget.firegram.PassedListener
import biz.i20.ellero.widget.firegram.ProgressChanger
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer
import biz.i20.ellero.widget.firegram.labelbar.dialog.LabelDialogFragment
import biz.i20.ellero.widget.firegram.f.Label
import biz.i20.ellero.widget.firegram.model.Scene
import com.jakewharton.rxbinding3.view.touches
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber

/**
 * Moxy fragment implementing ActView; its presenter is built by providePresenter from the fragment
 * arguments that newInstance writes.
 */
class ActVm : BaseFragment<ViewActBinding>(), ActView {

    /**
     * Injected by Moxy through providePresenter.
     */
    @InjectPresenter lateinit var presenter: ActPresenter

    /**
     * Built once in initCommentDelegate; every other call goes through ?. and does nothing while
     * it is null.
     */
    var commentDelegate: CommentDelegate? = null

    /**
     * True while the fullscreen layout is in use. init and onConfigurationChanged set it from the
     * orientation, and the listener added in init forwards each change to
     * presenter.onFullscreenStateChanged.
     */
    var fullscreenVersionVisible = ObservableBool()

    /**
     * Set by setVideoProvider; true only for ActMeta.VideoProvider.VIDEO_VIMEO.
     */
    var qualitySelectorVisible = ObservableBool()

    /** The loading indicator of the act screen (view_act binds it). */
    val loading = ObservableBool()

    /**
     * Created in setActInfo and cleared in destroyPlayer; calls use ?. so they do nothing before
     * creation or after release.
     */
    private var player: VideoPlayer? = null

    /**
     * Fire total shown in the header; set by setActInfo and updateFiregramHeader.
     */
    var firesCount = ObservableInt()

    /**
     * Count of fire authors, paired with firesCount.
     */
    var usersCount = ObservableInt()

    var progress = ObservableFloat()

    /**
     * Elapsed-time text; setPassed formats it with dateFormat, and it is reset to the zero time
     * when a duration arrives.
     */
    var currentTime = ObservableString()

    var duration = ObservableString()

    var videoQuality = ObservableString()

    /**
     * The only row of actInfoAdapter; it receives the firegram data, duration, passed time and the
     * firegram listeners.
     */
    val actInfoItem =
        ActInfoItem(this)

    /**
     * Replaced on each setActInfo after the previous subscription is disposed, so only the current
     * player's state reaches the presenter.
     */
    private var playerStateDisposable: Disposable? = null

    /**
     * Null until setDuration. Its time zone is GMT, so a millisecond count formats as elapsed time
     * with no local offset: 90000 gives one minute thirty seconds in whatever fields the pattern
     * holds.
     */
    private var dateFormat: SimpleDateFormat? = null

    /**
     * Animates the fullscreen fire button: started on touch down, reversed on touch up, stopped in
     * onDestroy.
     */
    private var fireButtonAnimator: RxAnimator? = null

    /**
     * True once the firegram has a positive column or a label is added; its listener passes the
     * value to actInfoItem.setHasFires.
     */
    private val firegramHasFires = ObservableBool()

    var actTitle = ObservableString()

    var actDescription = ObservableString()

    private var screenRotationHandler: ScreenRotationHandler? = null

    /**
     * Becomes true only through enableSharing; onPrepareOptionsMenu combines it with
     * videoSharingEnabled.
     */
    private var shareMenuItemVisible = false

    private val videoSharingEnabled = true

    /**
     * Content binding kept from init for the seek bar, the portrait video wrapper and the quality
     * selector.
     */
    private var itemBinding: ItemActScreenContentBinding? = null

    /**
     * The three adapters appear in the list in the order given to FastAdapter.with in init: act
     * info row, count header, then comments.
     */
    private val commentsAdapter = ItemAdapter<UserCommentItem>()

    private val commentsCountAdapter = ItemAdapter<CommentsCountHeaderDelegate>()

    private val actInfoAdapter = ItemAdapter<ActInfoItem>()

    override val layoutId: Int = R.layout.view_act

    /**
     * Always returns true, so the back press is handled here: fullscreen is left first, and only
     * outside fullscreen does the presenter get the back event.
     */
    override fun interceptBackPressed(): Boolean {
        if (fullscreenVersionVisible.get()) {
            presenter.exitFullscreen()
        } else {
            presenter.onBackPressed()
        }
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        // Flags the host window so the display stays awake while this screen is shown.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.setVm(this)
        itemBinding = binding.content

        // Clears the seek bar's padding so its track runs to the edges of its container.
        binding.content.playerSeekBar.setPadding(0, 0, 0, 0)

        binding.content.setVm(this)

        val fastAdapter = FastAdapter.with(listOf(actInfoAdapter, commentsCountAdapter, commentsAdapter))
        // A click on a comment scrolls the list to the top row, where the player and firegram sit,
        // and passes the comment's passed time to the presenter. Returning true consumes clicks on
        // every row.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is UserCommentItem) {
                binding.list.smoothScrollToPosition(0)
                presenter.onCommentClick(item.commentVm.comment.passed)
            }
            true
        }
        binding.list.adapter = fastAdapter
        actInfoAdapter.set(listOf(actInfoItem))
        // With no item animator, diffed comment updates rebind rows without change animations.
        binding.list.itemAnimator = null

        // Registered before the initial value is set below, so a landscape start can reach the
        // presenter.
        fullscreenVersionVisible.addListener(presenter::onFullscreenStateChanged)

        val orientation = resources.configuration.orientation

        fullscreenVersionVisible.set(orientation == Configuration.ORIENTATION_LANDSCAPE)

        val activity = activity as AppCompatActivity
        // Unlocks orientation so that rotating the device can switch fullscreen; setFullscreen
        // locks it again later.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        val toolbar = binding.toolbar
        activity.setSupportActionBar(toolbar)
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_act)
        // The navigation arrow uses the same fullscreen-first back logic as the system back press.
        toolbar.setNavigationOnClickListener { interceptBackPressed() }
        toolbar.overflowIcon = ContextCompat.getDrawable(activity, R.drawable.ic_more_vert_act)

        firegramHasFires.addListener { onFiresAppeared(it) }

        screenRotationHandler = ScreenRotationHandler(activity)

        // The duration subscription formats with dateFormat when a duration is emitted, not when
        // it subscribes.
        subscribeOnVideoDuration()
        initFullscreenButtonAnimation()
        initCommentDelegate()

        // Touching the background takes focus away from the comment input and hides the keyboard.
        // Returning false lets the touch continue to the children.
        binding.mainContainer.setOnTouchListener { v: View, _: MotionEvent ->
            v.requestFocus()
            hideKeyboard()
            false
        }
    }

    override fun showOpenVideoErrorMessage() {
        showToastRes(R.string.act_cannot_be_loaded)
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * The same data goes to the portrait act info item and to the fullscreen bars, so either
     * layout shows the firegram.
     */
    override fun setFiregramInfo(
        fireColumns: List<Float>, scenes: List<Scene>, labels: List<Label>
    ) {
        actInfoItem.setColumnValues(fireColumns)
        actInfoItem.setScenes(scenes)
        actInfoItem.setLabels(labels)
        binding.fullscreen.firebar.setColumnValues(fireColumns)
        binding.fullscreen.sceneBar.setScenes(scenes)
        binding.fullscreen.labelContainer.setLabels(labels)
        firegramHasFires.set(FireColumnChecker.INSTANCE.hasPositiveColumn(fireColumns))

        actInfoItem.triggerFiregramInfoObtain()
    }

    /**
     * The act info item updates at once. The seek bar, fire button and scene bar are toggled in a
     * post, so that runs later on the main thread.
     */
    override fun setUiEnabled(enable: Boolean) {
        val b = binding
        actInfoItem.setUiEnabled(enable)
        b.rootLayout.post {
            listOf<View>(itemBinding!!.playerSeekBar, b.fullscreen.fireBtn, b.fullscreen.sceneBar)
                .forEach { it.isEnabled = enable }
        }
    }

    override fun setVideoProgress(progress: Float) {
        this.progress.set(progress)
    }

    override fun updateFiregramHeader(newFireCount: Int, newFireAuthorsCount: Int) {
        firesCount.set(newFireCount)
        usersCount.set(newFireAuthorsCount)
    }

    /**
     * Locks the orientation. The configuration change that follows reaches onConfigurationChanged,
     * which updates fullscreenVersionVisible.
     */
    override fun setFullscreen(fullscreen: Boolean) {
        activity?.requestedOrientation = if (fullscreen) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Keeps the portrait and fullscreen quality labels showing the same text.
     */
    override fun setQualityToExoPlayer(quality: String) {
        itemBinding?.qualitySelector?.text = quality
        binding.fullscreen.qualitySelector.text = quality
    }

    override fun setQuality(qualityName: String) {
        videoQuality.set(qualityName)
    }

    /**
     * Moves the player view into the wrapper for the new state, then hides or restores the system
     * bars.
     */
    override fun onFullscreenStateChanged(isFullscreen: Boolean) {
        val binding = binding
        val view = player?.view
        val parent = view?.parent
        // A view can have only one parent, and addView throws if the view is still attached, so it
        // is removed first.
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        }
        // Opened in landscape, the state arrives before setActInfo creates the player in the fullscreen wrapper.
        if (view != null) (if (isFullscreen) binding.fullscreen.videoViewWrapper else binding.content.videoViewWrapper).addView(view)
        val window: Window = activity!!.window
        val decorView: View = window.decorView
        if (isFullscreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Immersive sticky mode hides the status and navigation bars; a swipe shows them
            // briefly, and they hide again on their own.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else {
            // Leaving fullscreen restores the system bars and the window's normal flags.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun setCommentRecordState(commentRecordState: AudioCommentRecordView.CommentRecordState) {
    }

    override fun setEmojiStateSelected(emojiData: EmojiData) {
        commentDelegate?.updateEmojiState(emojiData.tag, FireButtonCommentsInteractor.EmojiState.SELECTED)
    }

    /**
     * The dialog view is inflated without a parent because the builder attaches it. Save sends the
     * original comment and the edited text to the presenter; Cancel only dismisses.
     */
    override fun showEditCommentDialog(currentComment: UserComment) {
        val editCommentBinding = DataBindingUtil.inflate<EditCommentViewBinding>(
            layoutInflater, R.layout.edit_comment_view, null, false
        )
        editCommentBinding.comment.setText(currentComment.text)
        val builder = DialogFactory.createAlertDialogBuilder(context)
        builder.setTitle(R.string.comment_editing)
        builder.setView(editCommentBinding.root)
        builder.setPositiveButton(
            R.string.save
        ) { dialog: DialogInterface?, which: Int ->
            presenter.editComment(currentComment, editCommentBinding.comment.text.toString())
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.create().show()
    }

    override fun setEmojiList(emojiList: List<EmojiData>) {
        commentDelegate?.setEmojiList(emojiList)
    }

    override fun setVideoProvider(videoProvider: ActMeta.VideoProvider?) {
        qualitySelectorVisible.set(videoProvider == ActMeta.VideoProvider.VIDEO_VIMEO)
    }

    override fun setDescriptionExpanded(expanded: Boolean) {
        actInfoItem.setDescriptionExpanded(expanded)
    }

    override fun showSendCommentSuccess() {
        showToastRes(R.string.broadcast_live_comment_sended)
    }

    override fun clearCommentText() {
        commentDelegate?.clearComment()
    }

    override fun clearCommentFocus() {
        commentDelegate?.clearFocus()
    }

    /**
     * Invalidating the menu makes onPrepareOptionsMenu run again, and that call shows the share
     * item.
     */
    override fun enableSharing() {
        shareMenuItemVisible = true
        activity?.invalidateOptionsMenu()
    }

    /**
     * Adds the label to both layouts and marks the firegram as having fires, even when no column
     * is positive.
     */
    override fun putLabel(newLabel: Label) {
        actInfoItem.addLabel(newLabel)
        binding.fullscreen.labelContainer.addLabel(newLabel)
        firegramHasFires.set(true)
    }

    override fun seekTo(millis: Long, allowSeekAhead: Boolean) {
        player?.seekTo(millis, allowSeekAhead)
    }

    /**
     * INVISIBLE keeps the controls' layout space, so the fullscreen overlay does not shift when
     * they hide.
     */
    override fun setHandleButtonsShowing(show: Boolean) {
        androidx.transition.AutoTransition().setDuration(300L)
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        val fullscreen = binding.fullscreen
        listOf<View>(
            fullscreen.qualitySelector,
            fullscreen.labelContainer,
            fullscreen.firebar,
            fullscreen.sceneBar
        ).forEach { it.visibility = visibility }
        activity?.invalidateOptionsMenu()
    }

    /**
     * Only the ExoPlayer implementation offers a quality picker; the chosen quality goes to
     * presenter.selectQuality. Other players ignore the call.
     */
    override fun showQualitySelector(selectedItem: String) {
        if (player is ExoPlayerVideoPlayerImpl) {
            val activity = activity
            if (activity != null) {
                (player as ExoPlayerVideoPlayerImpl).selectQuality(
                    activity, presenter::selectQuality, selectedItem
                )
            }
        }
    }

    /**
     * With the comment input expanded, non-blank text becomes a fire label and the input is
     * cleared. Blank text such as "  " returns without firing. With the input collapsed or no
     * delegate, this is a plain fire.
     */
    fun onFireClick(comment: String) {
        val delegate = commentDelegate
        if (delegate != null) {
            val inputExpanded = delegate.inputExpanded
            if (inputExpanded != null && inputExpanded.get()) {
                if (!comment.isBlank()) {
                    presenter.createFireLabel(comment)
                    clearCommentText()
                    clearCommentFocus()
                }
                return
            }
        }
        presenter.onFireClicked()
    }

    private fun onFiresAppeared(hasFires: Boolean) {
        actInfoItem.setHasFires(hasFires)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_act_share) {
            presenter.onShareUrlObtained()
            return true
        }
        if (item.itemId == R.id.menu_act_report) {
            // The report dialog gets the same act info that providePresenter reads from the
            // arguments.
            ReportDialog.newInstance(arguments!!.getParcelable(EXTRA_ACT_INFO)!!).show(childFragmentManager, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Share appears only after enableSharing; report is always shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_act_share)
        item.isVisible = shareMenuItemVisible && videoSharingEnabled
        menu.findItem(R.id.menu_act_report).isVisible = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_act, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * For request 1 the presenter learns that speech recognition ended, whatever the result. For
     * requests 1 and 7679, a RESULT_OK with data puts the first recognized phrase into the comment
     * input. Any other request is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            presenter.onSpeechRecognitionFinished()
            if (resultCode != Activity.RESULT_OK || data == null) return
        } else if (requestCode != 7679 || resultCode != Activity.RESULT_OK || data == null) return
        commentDelegate?.setComment(
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
        )
    }

    /**
     * Landscape switches to fullscreen and portrait leaves it. Other orientation values keep the
     * current state. Each change reaches the presenter through the fullscreenVersionVisible
     * listener.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                screenRotationHandler?.setFullScreenMode()
                fullscreenVersionVisible.set(true)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                screenRotationHandler?.setPortraitMode()
                fullscreenVersionVisible.set(false)
            }
            else -> {
            }
        }
        commentDelegate?.onConfigurationChanged(newConfig)
        hideKeyboard()
    }

    /**
     * The player view is detached from the portrait wrapper before the player is paused and
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        itemBinding?.videoViewWrapper?.removeAllViews()
        destroyPlayer()
        fireButtonAnimator?.stop()
        screenRotationHandler?.dispose()
    }

    override fun onPause() {
        super.onPause()
        player?.background()
        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        player?.foreground()
        presenter.onViewResumed()
        // Blanks the toolbar title on each resume.
        setTitle("")
    }

    /**
     * Reads the ActExtendedInfo that newInstance stores; a fragment created without that argument
     * throws here.
     */
    @ProvidePresenter
    fun providePresenter(): ActPresenter {
        val actInfo = arguments?.getParcelable<ActExtendedInfo>(EXTRA_ACT_INFO)
        return ActPresenter(actInfo!!)
    }

    /**
     * The count header is rebuilt on every call, while the comment rows are diffed. For example,
     * three comments give a header with count 3, and only the rows that differ from the previous
     * list are rebound.
     */
    override fun setComments(comments: List<UserCommentVm>) {
        val countHeader = CommentsCountHeaderDelegate(
            comments.size,
            { checked -> presenter.onCommentsFilterChanged(checked) },
            { presenter.onCommentsHeaderClick() }
        )
        commentsCountAdapter.set(listOf(countHeader))
        val items = comments.map { UserCommentItem(it, presenter::onEditCommentClick) }
        FastAdapterDiffUtil.set(commentsAdapter, items)
    }

    override fun setDuration(duration: Long) {
        // TimeUtils picks the pattern from the duration's length, and the GMT zone keeps the
        // formatted value an elapsed time.
        val format = SimpleDateFormat(TimeUtils.formatPattern(duration), Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat = format
        // dateFormat is assigned before this post, so it is set by the time actInfoItem handles
        // the duration.
        binding.rootLayout.post { actInfoItem.setDuration(duration) }
    }

    override fun setPassed(passed: Long) {
        val binding = binding
        // Runs on the main thread after pending work. The passed time goes to the act info item
        // and to each fullscreen bar; the time text changes only once setDuration has built
        // dateFormat.
        binding.rootLayout.post {
            actInfoItem.setPassed(passed)
            listOf<PassedListener>(
                binding.fullscreen.firebar,
                binding.fullscreen.labelContainer,
                binding.fullscreen.sceneBar
            ).forEach { it.setPassed(passed) }
            if (dateFormat != null) {
                currentTime.set(dateFormat!!.format(passed))
            }
        }
    }

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.play()
    }

    override fun setSoundLevel(soundLevel: Float) {}

    override fun setCurrentRecordLength(length: Int) {}

    /**
     * Connects touch, progress and label listeners for both layouts once the player is ready, so
     * earlier firegram interaction reaches no presenter handler.
     */
    override fun onPlayerReady() {
        listOf<ProgressChanger>(binding.fullscreen.firebar, binding.fullscreen.sceneBar).forEach {
            it.setOnProgressChanged(presenter::onFiregramProgressChanged)
            it.setOnTouchDownListener(presenter::onFiregramTouchDown)
            it.setOnTouchUpListener(presenter::onFiregramTouchUp)
        }
        val labelClickListener = createOnLabelClickListener()
        binding.fullscreen.labelContainer.setOnLabelClickListener(labelClickListener)
        val clusterClickListener = createOnClusterClickListener()
        binding.fullscreen.labelContainer.setOnClusterClickListener(clusterClickListener)
        val seekBarChangeListener = createSeekBarChangeListener()
        // The seek bar is in the portrait content binding, so a safe call is used there.
        itemBinding?.playerSeekBar?.setOnSeekBarChangeListener(seekBarChangeListener)
        actInfoItem.setOnProgressChanged(presenter::onFiregramProgressChanged)
        actInfoItem.setOnTouchDownListener(presenter::onFiregramTouchDown)
        actInfoItem.setOnTouchUpListener(presenter::onFiregramTouchUp)
        actInfoItem.setOnLabelClickListener(labelClickListener)
        actInfoItem.setOnClusterClickListener(clusterClickListener)
        actInfoItem.setPlayerReady(true)
    }

    override fun setActInfo(actInfo: FullActInfo, part: ActPart?, video: ActMeta) {
        // The container follows the current layout, so a landscape start puts the player straight
        // into the fullscreen wrapper.
        val container: FrameLayout = if (fullscreenVersionVisible.get()) {
            binding.fullscreen.videoViewWrapper
        } else {
            itemBinding!!.videoViewWrapper
        }
        player = createPlayer(video, container, part)
        playerStateDisposable?.dispose()
        // Player state errors are logged with Timber instead of ending the app.
        playerStateDisposable = player!!.playerState.subscribe(presenter::playerStateChanged, Timber::e)
        playerStateDisposable?.let { disposeOnDestroyView(it) }
        // Counts and title come from the part when one is given, otherwise from the whole act.
        val firesAndAuthors = computeFiresAndAuthors(actInfo, part)
        val videoInfo = actInfo.act.fireCounter
        commentDelegate?.setInputEnabled(true)
        firesCount.set(firesAndAuthors.first)
        usersCount.set(firesAndAuthors.second)
        actTitle.set(computeTitle(actInfo, part))
        actDescription.set(videoInfo.description)
        val qualities = video.samples
        // The quality label starts with the first sample's name; with no samples the current text
        // stays.
        if (qualities != null && qualities.isNotEmpty()) {
            itemBinding!!.qualitySelector.text = qualities[0].qualityInfo.name
        }
    }

    /**
     * Hides the comment input and disables the fullscreen fire button for
     * CommentDelegate.fireDisableDuration; the timer subscription is disposed with the fragment.
     */
    override fun disableFireButtonForA3Seconds() {
        commentDelegate?.hide()
        val disposable = Utils.disableViewForAFewSeconds(
            binding.fullscreen.fireBtn, CommentDelegate.fireDisableDuration
        ).subscribe({ }, Timber::e)
        disposeOnDestroy(disposable)
    }

    override fun vibrateOnFire() {
        Utils.vibrate(context)
    }

    override fun startListenVideoProgress() {
        player?.startListenVideoProgress()
    }

    override fun stopListenVideoProgress() {
        player?.stopListenVideoProgress()
    }

    private fun createPlayer(
        video: ActMeta, viewContainer: ViewGroup, part: ActPart?
    ): VideoPlayer {
        val player = PlayerViewFactory.instance.createView(viewContainer, video, part)
        // On touch down the presenter is told the player was touched. performClick keeps click
        // handling, and returning false lets the player view still get the event.
        player.view?.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                presenter.onPlayerTouched()
            }
            v.performClick()
            false
        }
        player.addOnPlayerReadyListener(presenter::onPlayerReady)
        player.addOnPlayerErrorListener(presenter::onPlayerError)
        player.addOnCurrentTimeChangedListener(presenter::onCurrentTimeChanged)
        player.addOnQualitiesListener(presenter::addQualities)
        return player
    }

    /**
     * Pauses before releasing, and clears the reference so later ?. calls do nothing.
     */
    private fun destroyPlayer() {
        player?.pause()
        player?.release()
        player = null
    }

    private fun initFullscreenButtonAnimation() {
        val fireBtn = binding.fullscreen.fireBtn
        fireButtonAnimator = RxAnimator(fireBtn, 200)
        // Only down and up events pass the filter. Down starts the animation and shows the pressed
        // state; up reverses it and fires, so a fire counts when the finger lifts.
        val disposable = fireBtn.touches()
            .map { it.actionMasked }
            .filter { it == MotionEvent.ACTION_DOWN || it == MotionEvent.ACTION_UP }
            .subscribe { action ->
                if (action == MotionEvent.ACTION_DOWN) {
                    fireButtonAnimator?.start()
                    fireBtn.isPressed = true
                } else {
                    fireButtonAnimator?.reverse()
                    fireBtn.isPressed = false
                    presenter.onFireClicked()
                }
            }
        disposeOnDestroy(disposable)
    }

    private fun initCommentDelegate() {
        val activity = activity
        // The delegate is built only once and only while an activity is attached.
        if (activity != null && commentDelegate == null) {
            val settings = CommentDelegate.Options(false, true, true)
            commentDelegate = object : CommentDelegate(
                activity,
                binding.commentComponent,
                binding.emojiAnimationContainer,
                this@ActVm,
                settings
            ) {
                override fun emojiClicked(emojiData: EmojiData) {
                    presenter.onEmojiClick(emojiData)
                }

                override fun emojiStateChanged(emojiData: EmojiData, checked: Boolean) {
                    // Checking sets the emoji to CLICKED and sends the current comment text to the
                    // presenter; unchecking sets UNSELECTED with no presenter call.
                    val state = if (checked) FireButtonCommentsInteractor.EmojiState.CLICKED else FireButtonCommentsInteractor.EmojiState.UNSELECTED
                    updateEmojiState(emojiData.tag, state)
                    if (checked) {
                        presenter.onEmojiChecked(emojiData, commentText)
                    }
                }

                override fun onCommentChanged(comment: CharSequence) {
                    presenter.onCommentChanged(comment)
                }

                // Sending from the input goes through onFireClick, so it behaves like the fire
                // button with the input expanded.
                override fun sendComment(comment: String) {
                    this@ActVm.onFireClick(comment)
                }
            }
        }
        // Gaining focus reports both focus and the start of entering; losing focus reports
        // nothing.
        commentDelegate?.setOnFocusChanged { hasFocus ->
            if (hasFocus) {
                presenter.onCommentFocused()
                presenter.onCommentEnteringStart()
            }
        }
        val disposable = commentDelegate!!.onCommentEntering()
            .subscribe({ presenter.onCommentEnteringStart() }, Timber::e)
        disposeOnDestroy(disposable)
    }

    /**
     * A null part uses the act's fire counter. A part with a video sample uses that sample's
     * counts. A part without one gives 0 fires and 0 authors.
     */
    private fun computeFiresAndAuthors(
        actInfo: FullActInfo, part: ActPart?
    ): Pair<Int, Int> {
        var firesCount = 0
        var usersCount = 0
        if (part == null) {
            val video = actInfo.act.fireCounter
            firesCount = video.fireCount
            usersCount = video.authors
        } else {
            val videoSample = part.videoSample
            if (videoSample != null) {
                firesCount = videoSample.count
                usersCount = videoSample.authors
            }
        }
        return Pair(firesCount, usersCount)
    }

    /**
     * A null part uses the act's title; otherwise the part's title, which may be null.
     */
    private fun computeTitle(
        actInfo: FullActInfo, part: ActPart?
    ): String? {
        var title: String?
        title = if (part == null) {
            actInfo.act.fireCounter.title
        } else {
            part.title
        }
        return title
    }

    /**
     * Opens a dialog listing the labels in the tapped cluster; picking one goes to
     * presenter.onLabelClick, the same path as tapping a single label.
     */
    private fun createOnClusterClickListener(): LabelContainer.ClusterClickListener {
        return LabelContainer.ClusterClickListener { cluster ->
            val dialog = LabelDialogFragment.newInstance(ArrayList(cluster.labels))
            dialog.setListener(presenter::onLabelClick)
            dialog.show(childFragmentManager, null)
        }
    }

    private fun createOnLabelClickListener(): LabelContainer.LabelClickListener {
        return LabelContainer.LabelClickListener { label, _ ->
            presenter.onLabelClick(label)
        }
    }

    /**
     * Progress is reported as a fraction of max, so max 1000 with progress 250 gives 0.25. Only
     * changes from the user are reported to the presenter; progress set in code is not.
     */
    private fun createSeekBarChangeListener(): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val fraction = progress.toFloat() / seekbar.max
                    presenter.onUserSeekBarMove(fraction)
                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar) {
                val fraction = seekbar.progress.toFloat() / seekbar.max
                presenter.onUserSeekBarTouch(fraction)
            }

            /**
             * Lifting the finger sends no position; the presenter gets only the cancel call.
             */
            override fun onStopTrackingTouch(seekbar: SeekBar) {
                presenter.onUserSeekBarCancel()
            }
        }
    }

    /**
     * Each duration from the act info item goes to the fullscreen bars and sets the duration text,
     * with the current time reset to zero; both are formatted with the dateFormat that setDuration
     * assigns.
     */
    private fun subscribeOnVideoDuration() {
        val disposable = actInfoItem.onDuration().subscribe({ duration ->
            binding.fullscreen.firebar.setDuration(duration)
            binding.fullscreen.labelContainer.setDuration(duration)
            binding.fullscreen.sceneBar.setDuration(duration)
            this.duration.set(dateFormat!!.format(duration))
            currentTime.set(dateFormat!!.format(0))
        }) { throwable -> Timber.e(throwable) }
        disposeOnDestroy(disposable)
    }

    companion object {
        private const val EXTRA_ACT_INFO = "EXTRA_ACT_INFO"

        /**
         * Stores the act info under EXTRA_ACT_INFO, where providePresenter and the report menu
         * item read it.
         */
        fun newInstance(actInfo: ActExtendedInfo): ActVm {
            val fragment = ActVm()
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_ACT_INFO, actInfo)
            fragment.arguments = arguments
            return fragment
        }
    }
}
