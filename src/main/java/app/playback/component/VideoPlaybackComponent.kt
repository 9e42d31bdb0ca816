/*
 * Shows one saved video fragment ("synopsis") or a live stream inside a player view and keeps its
 * controls, seek bar and countdown in step with the player. createView reads the entity's timing
 * fields and wires the views, then checkSynopsisIsReady either counts down to the processing
 * deadline or resolves a playback URI through the public or private path. Once the URI is
 * resolved, preparePlayer starts playback and adds listeners on the player delegate. Those
 * listeners drive the observables the layout binds to. Orientation changes drive full-screen
 * state, and full screen is entered or left only by requesting an orientation. The component's
 * pause, resume and destroy callbacks forward to the player delegate.
 */
package app.playback.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.event.util.DateParser
import app.shared.core.R
import app.network.ZenvirenApiManager
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import biz.i20.campuzcore.base.databinding.model.ObservableString
import app.binding.observable.ValueListener
import biz.i20.campuzcore.tools.paging.getZalveroApplication
import app.paging.toInflater
import app.ui.binding.ComponentFragmentPlaybackBinding
import app.ui.component.DCComponent
import app.ui.component.DCEntityComponent
import app.engine.manager.ZenvirenSettingsManager
import app.engine.manager.TimeManager
import app.action.ActionHandler
import app.analytics.events.EventLogger
import app.settings.AppConfig
import app.entity.factory.ActionBuilder
import app.synopsis.FavoriteUtils
import app.alert.AlertManager
import exoplayer.delegate.ExoPlayerDelegate
import app.shared.ktx.view.visibleIf
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.VideoSourceUtils
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.orientation.ScreenRotationHandler

/**
 * Owner of one playback screen; onFragmentDeleted is called with the entity's uuid after a
 * successful delete, so the host can drop the fragment.
 */
class VideoPlaybackComponent(
    obj: ComponentObject<*, *>,
    parent: DCComponent?,
    private val onFragmentDeleted: (String) -> Unit
) : DCEntityComponent(obj, parent) {

    private lateinit var context: Context
    private lateinit var binding: ComponentFragmentPlaybackBinding
    private lateinit var simpleExoPlayerView: PlayerView
    /**
     * Countdown timer from showThatSynopsisIsNotReady; it is disposed before a new countdown
     * replaces it.
     */
    private var showStartTimeTodaySubscription: Disposable? = null

    /**
     * True for live streams: the seek bar is disabled and hidden, and the play and pause buttons
     * stay hidden.
     */
    private var isStream = false

    /**
     * Offset of the fragment into the video, in seconds; every seek multiplies it by 1000.
     */
    private var start = 0L
    private var duration = 0L
    /**
     * Fragment length in seconds: offsetLength when non-zero, else the entity's length. It bounds
     * playback and scales the seek bar.
     */
    private var length = 0L
    private var created = 0L
    /**
     * Together with created, in seconds, sets when the synopsis becomes playable (created +
     * processTime) against TimeManager's clock.
     */
    private var processTime = 0L

    /**
     * Formats the remaining countdown seconds as a time of day in GMT, using the pattern from
     * R.string.available_in.
     */
    private lateinit var processTimeDateFormat: SimpleDateFormat

    /**
     * Makes sure the "fragment viewed" analytics event is logged at most once per component, on
     * the first run past the end.
     */
    private var fragmentIsViewedOnce = false

    private val progressBarVisible = ObservableBool()
    private val synopsisCurrentTime = ObservableString()
    private val synopsisDuration = ObservableString()
    private val isVideoUnavailable = ObservableBool()
    private val videoAvailableIn = ObservableString("")
    private val progress = ObservableInt()
    private val isFullScreen = ObservableBool()
    /**
     * True while the player's controller is shown; in full screen the seek bar is visible only
     * while this is true.
     */
    private val extraControlsVisible = ObservableBool(true)
    private val seekBarVisible = ObservableBool(false)

    private val exoPlayerDelegate = ExoPlayerDelegate()

    /** The player, for components that follow its progress and play state. */
    val player: ExoPlayerDelegate
        get() = exoPlayerDelegate

    /**
     * Shared by onShareClick; the share button is shown only when this is non-empty and the
     * profile owns the entity.
     */
    private var shareUrl: String = ""

    private val screenRotationHandler = ScreenRotationHandler(activity)

    private val synopsisManager: SynopsisManager by lazy {
        getZalveroApplication().managers.synopsisManager
    }

    /**
     * Resolves entity on first use; later writes such as "uri" go to this same object, which
     * preparePlayer reads back.
     */
    private val e: EntityObject by lazy {
        entity
    }

    /* --------------------------------------------------------------------- */
    /* Companion                                                              */
    /* --------------------------------------------------------------------- */

    companion object {

        private var isFullScreenByDefault = false
        /**
         * Shared by every instance; passed to the data source factories only when they are asked
         * to use a bandwidth meter.
         */
        private val bandwidthMeter = DefaultBandwidthMeter()

        /**
         * Installed as the process-wide default CookieHandler by createView, so HTTP cookies are
         * kept only for the server that set them.
         */
        private var cookieManager = CookieManager()

        init {
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    private fun checkSynopsisIsReady() {
        // All terms are epoch seconds. With created 1000, processTime 120 and a current time of
        // 1050, delta is 70, so a 70-second countdown starts.
        val delta =
            (created + processTime) - TimeManager.instance.currentTimeSeconds()

        // When countdowns are disabled in AppConfig, playback is attempted at once even if
        // processing has not finished.
        if (delta > 0 && AppConfig.getInstance().isCountdownEnabled()) {
            showThatSynopsisIsNotReady(delta)
        } else {
            showThatSynopsisIsReady()
        }
    }

    private fun clearResumePosition() {
    }

    /**
     * Called from the progress bar listener and after play or pause clicks, so the buttons follow
     * both loading and play state.
     */
    private fun invalidateButtons() {
        val play = binding.playerView.findViewById<View>(R.id.play)!!
        val pause = binding.playerView.findViewById<View>(R.id.pause)!!

        if (isStream) {
            play.visibility = View.GONE
            pause.visibility = View.GONE
        } else {
            val isLoading = progressBarVisible.get()
            // While loading, both buttons are hidden. Otherwise only one shows: pause while
            // playing, play when stopped or when isPlaying() is null.
            play.visibility =
                if (isLoading || exoPlayerDelegate.isPlaying() == true) View.GONE else View.VISIBLE
            pause.visibility =
                if (!isLoading && exoPlayerDelegate.isPlaying() == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Re-run whenever isVideoUnavailable, isFullScreen or extraControlsVisible changes, through
     * the listener from subscribeToSeekBarVisibilityInvalidators.
     */
    private fun invalidateSeekBarVisibility() {
        this.seekBarVisible.set(
            !isStream &&
                    !isVideoUnavailable.get() &&
                    (!isFullScreen.get() || extraControlsVisible.get())
        )
    }

    private fun loadPrivate() {

        // Takes the id under "eid" when present, else the numeric id key; the key prefers "key"
        // over "access_key".
        val id = e.getInt(if (e.has("eid")) "eid" else "facecast_numeric_id")

        val key = e.getString(if (e.has("key")) "key" else "access_key")

        // Without both a non-zero id and a non-blank key, nothing is requested and the player is
        // never prepared.
        if (id != 0 && key.isNotBlank()) {

            val d = ZenvirenApiManager.companion.current.getStream(id, key).subscribe({

                val source = "https://edge-aux.facecast.net/" + it.streamName + ".m3u8"
                // The URI must be stored on the entity before preparePlayer, because
                // VideoSourceUtils builds the source from the entity.
                e.put("uri", source)

                preparePlayer()

            }, {
                // On failure the error is logged and reported only; the player stays unprepared
                // and the progress bar keeps its state.
                Timber.e(it)
                ErrorReporter.reportThrowable(it)
            })

            addDisposable(d)
        }
    }

    private fun loadPublic() {
        // Without the numeric id, whatever "uri" the entity already holds is played unchanged.
        if (e.has("facecast_numeric_id")) {
            e.put(
                "uri",
                "https://edge-aux.facecast.net/public/" +
                        e.getInt("facecast_numeric_id") + ".m3u8"
            )
        }
        preparePlayer()
    }

    /**
     * Leaves full screen only by forcing portrait; isFullScreen is updated afterwards in
     * onConfigurationChanged, not here.
     */
    private fun onBackClick() {
        if (isFullScreen.get()) {
            // Exit fullscreen
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // Only reached when not in full screen.
            goBack()
        }
    }

    private fun buildDataSourceFactory(
        useBandwidthMeter: Boolean
    ): DataSource.Factory {

        // Shadows the shared companion meter; null means the factory gets no meter.
        val bandwidthMeter = if (useBandwidthMeter) bandwidthMeter else null

        return DefaultDataSourceFactory(
            context.applicationContext,
            bandwidthMeter,
            buildHttpDataSourceFactory(useBandwidthMeter)
        )
    }

    // Counts down until the synopsis has been processed, then checks again.
    private fun showThatSynopsisIsNotReady(delta: Long) {
        // Hides every control and marks the video unavailable, so only the countdown text remains
        // visible while waiting.
        extraControlsVisible.set(false)
        seekBarVisible.set(false)
        progressBarVisible.set(false)
        isVideoUnavailable.set(true)

        // Disposes any earlier countdown so that two timers never write videoAvailableIn at the
        // same time.
        showStartTimeTodaySubscription?.dispose()

        // Emits 0, 1, 2, … each second while below delta and maps them to delta - it. With delta 3
        // it shows 3, 2, 1 and then completes.
        val timer =
            Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .takeWhile { it < delta }
                .subscribeOn(Schedulers.computation())
                .map { delta - it }
                .map {
                    // The seconds left become epoch millis; with the formatter in GMT, 70 seconds
                    // reads as 00:01:10 under a pattern that shows hours, minutes and seconds.
                    processTimeDateFormat.format(Date(it * 1000L))
                }
                .observeOn(AndroidSchedulers.mainThread())

        showStartTimeTodaySubscription = timer.subscribe(
            videoAvailableIn::set,
            {
                Timber.e(it)
            },
            {
                // On completion the spinner returns and availability is checked again. If the
                // clock still shows time left, another countdown starts; otherwise playback is
                // loaded.
                progressBarVisible.set(true)
                isVideoUnavailable.set(false)
                checkSynopsisIsReady()
            }
        )

        // Registered with the component so the timer is disposed along with it.
        showStartTimeTodaySubscription?.let { addDisposable(it) }
        // Pushes the hidden state to the views at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun onDeleteClick() {

        val uuid = e.getString("uuid")
        // Maps the delete result to the uuid so that success can hand the id to onDeleted;
        // failures go to an error alert.
        val b1 = synopsisManager.deleteSynopsis(uuid)
            .map { uuid }
            .subscribe(
                ::onDeleted,
                {
                    AlertManager.INSTANCE.error(it)
                }
            )

        addDisposable(b1)
    }

    private fun onDeleted(uuid: String) {
        // Lets the owner remove this fragment from its list.
        onFragmentDeleted(uuid)
    }

    private fun onEditClick() {

        // Passes the resolved length in seconds, so the editor sees offsetLength when set, else
        // the full length.
        ActionHandler.handleAction(
            ActionBuilder.editSynopsis(
                e.id,
                e.getString("uuid"),
                e.getString("title"),
                e.getString("description"),
                length
            )
        )
    }

    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory {

        val bandwidthMeter = if (useBandwidthMeter) bandwidthMeter else null

        val userAgent =
            "${context.packageName}:1.0.42(build 43)"

        return DefaultHttpDataSourceFactory(
            userAgent,
            bandwidthMeter
        )
    }

    private fun showMoreAt(view: View) {
        // Anchored to the more button; R.menu.video_component_menu supplies the items.
        val menu = PopupMenu(context, view)
        menu.inflate(R.menu.video_component_menu)

        // Only the edit item is acted on; returning false leaves the click unconsumed.
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.edit) {
                onEditClick()
            }
            false
        }

        menu.show()
    }

    private fun onFullScreenClick() {
        // Sensor landscape accepts either landscape direction. The resulting configuration change
        // sets isFullScreen and the layout.
        activity.requestedOrientation =
            if (isFullScreen.get()) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
    }

    private fun showErrorToast(message: String) {
        AlertManager.INSTANCE.error(message)
    }

    private fun setFullScreenMode() {

        // Pins the seek bar to both parent edges with a 0.98 vertical bias, so it sits just above
        // the bottom of the full-screen video.
        val seekBarLayoutParams = binding.seekBar.layoutParams as ConstraintLayout.LayoutParams
        seekBarLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        seekBarLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        seekBarLayoutParams.verticalBias = 0.98f
        binding.seekBar.requestLayout()
        screenRotationHandler.setFullScreenMode()
    }

    private fun setPortraitMode() {
        val seekBarLayoutParams = binding.seekBar.layoutParams as ConstraintLayout.LayoutParams
        // Anchors both edges to the player's bottom, centring the seek bar on that edge.
        seekBarLayoutParams.topToBottom = R.id.player_view
        seekBarLayoutParams.bottomToBottom = R.id.player_view
        // Clears the parent-top constraint that full-screen mode set; otherwise the two top
        // constraints would conflict.
        seekBarLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        binding.seekBar.requestLayout()
        screenRotationHandler.setPortraitMode()
    }

    /* --------------------------------------------------------------------- */
    /* Playback Logic                                                         */
    /* --------------------------------------------------------------------- */

    private fun preparePlayer() {
        // Builds the source from the entity, including any "uri" written by loadPublic or
        // loadPrivate.
        val source = VideoSourceUtils.INSTANCE.toVideoSource(e)
        exoPlayerDelegate.prepareExoPlayer(source, binding.playerView, null)

        // The progress bar follows buffering, and its listener then refreshes the play and pause
        // buttons.
        exoPlayerDelegate.addOnPlayerStateChangedListener(object : ExoPlayerDelegate.OnPlayerStateChangedListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 2 is the buffering state
                progressBarVisible.set(playbackState == 2)
            }
        })

        exoPlayerDelegate.addOnPlayerProgressChangedListener(object : ExoPlayerDelegate.OnPlayerProgressChangedListener {
            override fun onPlayerProgressChanged(position: Long, duration: Long) {
                // Position and duration arrive in milliseconds; both are copied so they can be
                // reassigned below.
                var currentPosition = position
                var total = duration
                val text: ObservableString
                if (isStream) {
                    text = synopsisDuration
                } else {
                    // From here on, total is the synopsis length in seconds (offsetLength, else
                    // length), not the player's duration. With start 30 and duration 60, the end
                    // check below fires past 90000 ms.
                    total = this@VideoPlaybackComponent.length
                    // Past the end of the synopsis: go back to its start and pause.
                    if (currentPosition > (start + total) * 1000L) {
                        // The analytics event fires on the first overrun only, while the rewind
                        // below happens on every overrun.
                        if (!fragmentIsViewedOnce) {
                            EventLogger.instance.logFragmentViewed(e.getString("type"))
                            fragmentIsViewedOnce = true
                        }
                        // Rewinds to the fragment start and pauses. Returning skips the text and
                        // seek bar update for this tick.
                        exoPlayerDelegate.seekTo(start * 1000L)
                        exoPlayerDelegate.pause()
                        return
                    }
                    // Makes the position relative to the fragment, so the clock and seek bar start
                    // at zero at the offset.
                    currentPosition -= start * 1000L
                    text = synopsisCurrentTime
                }
                text.set(DateParser.formatTime(currentPosition))
                // Milliseconds divided by seconds gives thousandths of the fragment. With start 30
                // and position 60000, 30000 / 60 = 500.
                binding.seekBar.progress = (currentPosition.toFloat() / total).toInt()
            }
        })

        exoPlayerDelegate.addOnPlayerErrorListener(object : ExoPlayerDelegate.OnPlayerErrorListener {
            override fun onPlayerError(e: ExoPlaybackException) {
                this@VideoPlaybackComponent.onPlayerError(e)
            }
        })

        // Fragments start at their offset in milliseconds; streams use the same sentinel position
        // as onResume.
        exoPlayerDelegate.seekTo(
            if (isStream) java.lang.Long.MIN_VALUE + 1 else start * 1000L
        )
        exoPlayerDelegate.goToForeground()
        exoPlayerDelegate.play()

        // Controller show and hide events feed extraControlsVisible through onVisibilityChange.
        binding.playerView.setControllerVisibilityListener { onVisibilityChange(it) }
    }

    private fun showThatSynopsisIsReady() {

        // Restores the controls hidden during the countdown; streams keep the seek bar hidden.
        extraControlsVisible.set(true)
        if (!isStream)
            seekBarVisible.set(true)
        // Public when access_type is "public", or when the entity is not flagged private and lacks
        // either the numeric id or the access key. Everything else goes through loadPrivate.
        if (e.getString("access_type") == "public" ||
            (!e.getBoolean("isPrivate", false) &&
                    (!e.has("facecast_numeric_id") ||
                            !e.has("access_key")))
        ) {
            loadPublic()
        } else {
            loadPrivate()
        }

        // Registered only now, so changes during the countdown do not undo the hidden state set
        // there.
        subscribeToSeekBarVisibilityInvalidators()
    }

    private fun subscribeToSeekBarVisibilityInvalidators() {

        // One listener shared by the three observables; it ignores the new value and recomputes
        // from all current values.
        val listener = ValueListener<Boolean> {
            invalidateSeekBarVisibility()
        }

        isVideoUnavailable.addListener(listener)
        isFullScreen.addListener(listener)
        extraControlsVisible.addListener(listener)
    }

    private fun synopsisCreatedByUser(): Boolean {
        val p = ZenvirenSettingsManager.getInstance()
        val profileId = p.profileId

        // Without a profile, ownership falls back to matching the platform client id. The share
        // button in createView instead requires a profile.
        return if (profileId == null) {
            e.getInt("platformClientId") ==
                    p.platformClientId
        } else {
            e.getInt("PROFILE_ID") == profileId
        }
    }

    /**
     * These accessors expose the observable state; the layout is given this component as its
     * binding variable.
     */
    fun getExoPlayerDelegate(): ExoPlayerDelegate = exoPlayerDelegate

    fun getSeekBarVisible(): ObservableBool = seekBarVisible

    fun getProgress(): ObservableInt = progress

    fun getExtraControlsVisible(): ObservableBool = extraControlsVisible

    fun getProgressBarVisible(): ObservableBool = progressBarVisible

    fun isFullScreen(): ObservableBool = isFullScreen

    fun isVideoUnavailable(): ObservableBool = isVideoUnavailable

    fun getSynopsisCurrentTime(): ObservableString = synopsisCurrentTime

    fun getSynopsisDuration(): ObservableString = synopsisDuration

    fun getVideoAvailableIn(): ObservableString = videoAvailableIn

    fun onMoreClick() {
        val view = binding.playerView.findViewById<View>(R.id.action_more)!!
        showMoreAt(view)
    }

    fun onShareClick() {
        ZalveroUtil.INSTANCE.share(activity, shareUrl)
    }

    override fun createView(
        ctx: Context,
        parent: ViewGroup?
    ): View {

        // Set first, because the data source factories and error messages read context.
        context = ctx
        // Reset each time the view is created; from then on, configuration changes update the
        // value.
        isFullScreen.set(isFullScreenByDefault)
        // Releases any orientation lock left by an earlier full-screen request.
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        val inflater = ctx.toInflater()
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.component_fragment_playback,
                parent,
                false
            )
        binding.component = this
        binding.seekBar.setPadding(0, 0, 0, 0)
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        // For streams the seek time comes from the player's duration scaled by the
                        // dragged share of the bar.
                        val seekTime = if (isStream) {
                            val player = simpleExoPlayerView.player
                            (player.getDuration() * seekBar.progress) / seekBar.max
                        } else {
                            // This is in seconds: start plus the dragged share of length,
                            // multiplied before dividing so integer division keeps precision.
                            // Start 30, length 60 and progress 500 of max 1000 give 60, sought
                            // at 60000 ms below.
                            start +
                                    (length * seekBar.progress) / seekBar.max
                        }
                        exoPlayerDelegate.seekTo(seekTime * 1000)
                    }
                }

                // Dragging moves the delegate to the background, and the matching foreground call
                // when the drag ends restores it.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    exoPlayerDelegate.goToBackground()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    exoPlayerDelegate.goToForeground()
                }
            })

        binding.playerView.findViewById<View>(R.id.action_back)!!
            .setOnClickListener { onBackClick() }

        val shareView = binding.playerView.findViewById<View>(R.id.action_share)!!
        shareView.setOnClickListener { onShareClick() }

        binding.playerView.findViewById<View>(R.id.play)!!.setOnClickListener {
            exoPlayerDelegate.play()
            invalidateButtons()
        }

        binding.playerView.findViewById<View>(R.id.pause)!!.setOnClickListener {
            exoPlayerDelegate.pause()
            invalidateButtons()
        }

        // Ownership decides whether the more (edit) and delete actions are shown.
        val isOwner = synopsisCreatedByUser()

        binding.playerView.findViewById<View>(R.id.action_more)!!.apply {
            setOnClickListener { onMoreClick() }
            visibleIf(isOwner)
        }

        binding.playerView.findViewById<View>(R.id.action_delete)!!.apply {
            setOnClickListener { onDeleteClick() }
            visibleIf(isOwner)
        }

        binding.fullScreenButton.setOnClickListener { onFullScreenClick() }

        clearResumePosition()
        buildDataSourceFactory(true)

        // Installed only when a different handler is current, so repeated view creation does not
        // reset it.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }

        simpleExoPlayerView = binding.playerView
        simpleExoPlayerView.requestFocus()

        // Added before the set(true) below so that the buttons are refreshed immediately to the
        // loading state.
        progressBarVisible.addListener(
            ValueListener<Boolean> {
                invalidateButtons()
            }
        )

        progressBarVisible.set(true)

        val values = entity

        // All timing values are read in seconds. IS_STREAM decides whether offset handling applies
        // at all.
        start = values.getLong("offsetPosition")
        duration = values.getLong("offsetLength")
        processTime = values.getLong("process_time")
        created = values.getLong("create_time")
        shareUrl = values.getString("share_uri")
        isStream = values.getBoolean("IS_STREAM")

        if (isStream) {
            synopsisCurrentTime.set(ctx.getString(R.string.on_air_big))
            binding.seekBar.isEnabled = false
            exoPlayerDelegate.play()
        }

        // Share needs both a share URL and a non-null profile that matches the entity's
        // PROFILE_ID.
        val profileIdFromValues = values.getInt("PROFILE_ID")
        val userProfileId = ZenvirenSettingsManager.getInstance().profileId

        val isOwnProfileValue =
            userProfileId != null &&
                    profileIdFromValues == userProfileId

        shareView.visibleIf(shareUrl.isNotEmpty() && isOwnProfileValue)

        // With offsetLength 0 and length 300, the fragment spans 300 seconds from start.
        length = if (duration == 0L) {
            values.getLong("length")
        } else {
            duration
        }

        processTimeDateFormat = SimpleDateFormat(
            ctx.getString(R.string.available_in),
            Locale.getDefault()
        )

        // GMT keeps the countdown from shifting by the device's time zone offset.
        processTimeDateFormat.timeZone = TimeZone.getTimeZone("GMT")

        // Shows offsetLength converted to milliseconds, so 90 seconds is formatted from 90000 ms.
        synopsisDuration.set(
            DateParser.formatTime(
                TimeUnit.SECONDS.toMillis(duration)
            )
        )

        // Must run last: the countdown uses processTimeDateFormat and the load path uses start,
        // length and isStream, all set above.
        checkSynopsisIsReady()

        return binding.root
    }

    fun onVisibilityChange(visibility: Int) {
        // Any state other than VISIBLE counts as hidden.
        extraControlsVisible.set(visibility == View.VISIBLE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isLandscape =
            newConfig.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE

        // Landscape is treated as full screen; the listener on isFullScreen then recomputes seek
        // bar visibility.
        isFullScreen.set(isLandscape)

        if (isLandscape) {
            setFullScreenMode()
        } else {
            setPortraitMode()
        }
    }

    /**
     * Gives a message only for renderer errors caused by decoder initialisation; all other errors
     * pass silently.
     */
    fun onPlayerError(e: ExoPlaybackException) {

        var s1: String? = null

        // Only decoder initialisation failures produce a message; every other error shows nothing.
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            val e1 = e.rendererException
            if (e1 is MediaCodecRenderer.DecoderInitializationException) {
                val a1 = e1
                val fDecoder = a1.decoderName
                s1 = when {
                    // A null decoder name means no decoder was chosen: the query failed, a secure
                    // decoder was needed, or none exists for the MIME type.
                    fDecoder == null -> when {
                        e1.cause is MediaCodecUtil.DecoderQueryException ->
                            context.getString(R.string.error_querying_decoders)

                        a1.secureDecoderRequired ->
                            context.getString(
                                R.string.error_no_secure_decoder,
                                a1.mimeType
                            )

                        else ->
                            context.getString(
                                R.string.error_no_decoder,
                                a1.mimeType
                            )
                    }

                    else ->
                        context.getString(
                            R.string.error_instantiating_decoder,
                            fDecoder
                        )
                }
            }
        }
        if (s1 != null) {
            showErrorToast(s1)
        }
    }

    /**
     * Consumes back in full screen by forcing portrait; otherwise returns false so normal back
     * handling runs.
     */
    override fun interceptBackPressed(): Boolean {

        return if (isFullScreen.get()) {
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the component is destroyed; nothing in this class prepares it
        // again afterwards.
        exoPlayerDelegate.releaseVideoPlayer()
    }

    override fun onPause() {
        super.onPause()
        // Paired with goToForeground in onResume.
        exoPlayerDelegate.goToBackground()
    }

    override fun onResume() {
        super.onResume()
        exoPlayerDelegate.goToForeground()

        // Streams are sought back to the sentinel position on every resume.
        if (isStream) {
            exoPlayerDelegate.seekTo(java.lang.Long.MIN_VALUE + 1)
        }
    }
}
