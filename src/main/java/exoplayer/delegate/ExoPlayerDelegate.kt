/*
 * Wraps one ExoPlayer instance so that a screen can play either a single URI or a list of sources,
 * attach it to a PlayerView, and track foreground state, progress, errors and video qualities.
 * prepareExoPlayer is the entry point: it builds the track selector, the player and the media
 * source chain only while no player exists, then attaches the view and starts playback. After
 * that, play/pause and goToBackground/goToForeground flip playWhenReady, while a main-looper
 * Handler polls the position every 30 ms for progress listeners. ExoPlayer callbacks are fanned
 * out to listener sets through this class, which registers itself as the player's event listener.
 * releaseVideoPlayer clears the player so that the next prepare builds a new one.
 */
package exoplayer.delegate

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.C.TYPE_DASH
import com.google.android.exoplayer2.C.TYPE_HLS
import com.google.android.exoplayer2.C.TYPE_OTHER
import com.google.android.exoplayer2.C.TYPE_SS
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import java.net.CookieManager
import java.net.CookiePolicy
import kotlin.math.max

class ExoPlayerDelegate : Player.EventListener {

    /**
     * Created together with trackSelectorHelper in createPlayer; showQualityDialog and
     * prepareVideoQualities read its mapped track info, so they do nothing until a player has been
     * built.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var player: SimpleExoPlayer? = null
    private var playerUri: Uri? = null
    /**
     * Holds the desired play state even while in the background, so goToForeground can restore it
     * to playWhenReady.
     */
    private var isPlayerPlaying = false
    /**
     * The currently scheduled progress runnable; it is kept so it can be removed before a new one
     * is posted or when playback stops.
     */
    private var frame: Runnable? = null
    private var trackSelectorHelper: TrackSelectionHelper? = null
    private var exoPlayerView: PlayerView? = null
    /**
     * Index of the last renderer that prepareVideoQualities found to be a video renderer with
     * tracks; it stays 0 until that method runs.
     */
    private var videoRendererIndex = 0
    private var isForeground = false

    /**
     * HashSets, so adding the same listener twice has no effect, and notification order is not
     * defined.
     */
    private var playerStateChangedListeners: MutableSet<OnPlayerStateChangedListener> = HashSet()
    private var playerProgressChangedListeners: MutableSet<OnPlayerProgressChangedListener> = HashSet()
    private var playerOnErrorListeners: MutableSet<OnPlayerErrorListener> = HashSet()
    private var playerPlayStateListeners: MutableSet<OnPlayerPlayStateChangedListener> = HashSet()
    private var videoQualitiesListeners: MutableSet<OnVideoQualitiesListener> = HashSet()
    private var onControlVisibilityListeners: MutableSet<(Int) -> Unit> = HashSet()

    private val playerProgressWatcher = Handler(Looper.getMainLooper())
    /**
     * Maps a format's bitrate to the index of its track group within the video renderer; a
     * repeated bitrate keeps the last group seen.
     */
    private var videoQualityRendererIndexMap = HashMap<Int, Int>()

    interface OnPlayerStateChangedListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, state: Int)
    }

    interface OnPlayerErrorListener {
        fun onPlayerError(error: ExoPlaybackException)
    }

    interface OnPlayerProgressChangedListener {
        fun onPlayerProgressChanged(current: Long, total: Long)
    }

    interface OnPlayerPlayStateChangedListener {
        fun onPlayerPlayStateChanged(isPlaying: Boolean)
    }

    interface OnVideoQualitiesListener {
        fun onVideoQualitiesChanged(qualities: List<String>)
    }

    /**
     * A new DefaultTrackSelector and helper are created on each call, replacing the previous ones,
     * and this delegate subscribes to player events so that onPlayerError and onPlayerStateChanged
     * reach the listener sets.
     */
    private fun createPlayer(context: Context): SimpleExoPlayer {
        val renderersFactory = DefaultRenderersFactory(context)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(defaultBandwidthMeter)
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        trackSelectorHelper = TrackSelectionHelper(trackSelector, videoTrackSelectionFactory)
        val player = ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector)
        player.addListener(this)
        return player
    }

    /**
     * Strings that fail toUriOrNull are dropped, and the rest become sources concatenated into one
     * timeline that plays them in list order. If every entry is dropped, the player is prepared
     * with an empty concatenation.
     */
    private fun preparePlayerWithQualities(context: Context, videoSources: List<VideoSample>, extension: String, initTime: Pair<Long, Long>?): SimpleExoPlayer {
        val player = createPlayer(context)
        val validSources = videoSources.filter { it.uri.isUri() }
        val mediaSources = validSources.map { buildMediaSource(context, it.uri.toUri(), extension, initTime) }
        player.prepare(ConcatenatingMediaSource(*mediaSources.toTypedArray()))
        return player
    }

    /**
     * A non-blank extension overrides URI sniffing, e.g. extension "m3u8" infers from ".m3u8" and
     * selects HLS. The no-argument Handler binds to the calling thread's Looper, so this must run
     * on a Looper thread. initTime is a start/end pair in microseconds, as ClippingMediaSource
     * expects.
     */
    private fun buildMediaSource(context: Context, uri: Uri, extension: String, initTime: Pair<Long, Long>?): MediaSource {
        val type = if (extension.isBlank()) Util.inferContentType(uri) else Util.inferContentType(".${extension}")
        val dataSourceFactory = buildDataSourceFactory(context, true)
        val handler = Handler()
        val mediaSource: MediaSource = when (type) {
            // DASH and SmoothStreaming load manifests through a factory built with false, so
            // manifest downloads are not reported to the bandwidth meter, while media chunks are.
            TYPE_DASH -> DashMediaSource(uri,
                    buildDataSourceFactory(context, false),
                    DefaultDashChunkSource.Factory(dataSourceFactory),
                    handler, null)
            TYPE_SS -> SsMediaSource(uri,
                    buildDataSourceFactory(context, false),
                    DefaultSsChunkSource.Factory(dataSourceFactory),
                    handler, null)
            TYPE_HLS -> HlsMediaSource(uri, dataSourceFactory, handler, null)
            TYPE_OTHER -> ExtractorMediaSource(uri, dataSourceFactory, DefaultExtractorsFactory(), handler, null)
            else -> throw IllegalStateException("Unsupported type: " + type)
        }

        return if (initTime != null) {
            ClippingMediaSource(mediaSource, initTime.first, initTime.second)
        } else {
            mediaSource
        }
    }

    /**
     * When bandwidthMeter is true, the shared meter is passed as the transfer listener to both the
     * default and HTTP layers, so those transfers feed adaptive track selection.
     */
    private fun buildDataSourceFactory(ctx: Context, bandwidthMeter: Boolean): DataSource.Factory {
        val bm = if (bandwidthMeter) defaultBandwidthMeter else null
        return DefaultDataSourceFactory(ctx.applicationContext, bm, buildHttpDataSourceFactory(ctx, bandwidthMeter))
    }

    private fun preparePlayerForUri(context: Context, uri: Uri, extension: String, initTime: Pair<Long, Long>?): SimpleExoPlayer {
        val player = createPlayer(context)
        player.prepare(buildMediaSource(context, uri, extension, initTime))
        return player
    }

    private fun prepareExoPlayerWithQuality(request: QualityUriVideoRequest, view: PlayerView, initTime: Pair<Long, Long>?) {
        if (player == null) {
            player = preparePlayerWithQualities(view.context, request.videoSource, request.extension, initTime)
        }
    }

    private fun prepareExoPlayerForUri(request: UriVideoRequest, view: PlayerView, initTime: Pair<Long, Long>?) {
        val context = view.context
        val parsedUri = Uri.parse(request.uri)
        // Builds a new player when the URI differs from the last one or no player exists; the only
        // caller reaches here just while player is null.
        if (parsedUri != playerUri || player == null) {
            playerUri = parsedUri
            player = preparePlayerForUri(context, parsedUri, request.extension, initTime)
        }
    }

    private fun buildHttpDataSourceFactory(ctx: Context, bandwidthMeter: Boolean): HttpDataSource.Factory {
        val bm = if (bandwidthMeter) defaultBandwidthMeter else null
        // Connect and read timeouts are 8000 ms each, and the final true allows redirects between
        // HTTP and HTTPS.
        return DefaultHttpDataSourceFactory(Util.getUserAgent(ctx, "ExoPlayerDemo"), bm, 8000, 8000, true)
    }

    /**
     * While in the background only the flag is stored and listeners are not told; goToForeground
     * later applies it to playWhenReady.
     */
    private fun setPlaying(isPlaying: Boolean) {
        isPlayerPlaying = isPlaying
        if (isForeground) {
            player?.playWhenReady = isPlaying
            playerPlayStateListeners.forEach { it.onPlayerPlayStateChanged(isPlaying) }
        }
    }

    fun seekTo(millis: Long) {
        player?.seekTo(millis)
    }

    fun showQualityDialog(activity: Activity,
                          qualitySelectionListener: TrackSelectionHelper.QualitySelectionListener,
                          selectedItem: String) {
        // Uses videoRendererIndex from prepareVideoQualities, so qualities should be prepared
        // before the dialog is shown. The selection listener is assigned after the dialog is
        // opened.
        trackSelectorHelper?.showDialog(activity, "",
                trackSelector?.currentMappedTrackInfo,
                videoRendererIndex,
                selectedItem)
        trackSelectorHelper?.qualitySelectionListener = qualitySelectionListener
    }

    fun addVideoQualitiesListener(listener: OnVideoQualitiesListener) {
        videoQualitiesListeners.add(listener)
    }

    /**
     * A new request is ignored while a player exists, which then is only reattached to
     * exoPlayerView; call releaseVideoPlayer first to switch media. A VideoRequest that is neither
     * subclass leaves player null.
     */
    fun prepareExoPlayer(request: VideoRequest, exoPlayerView: PlayerView, timeIntervalMicroSeconds: Pair<Long, Long>?) {
        if (player == null) {
            when (request) {
                is UriVideoRequest -> prepareExoPlayerForUri(request, exoPlayerView, timeIntervalMicroSeconds)
                is QualityUriVideoRequest -> prepareExoPlayerWithQuality(request, exoPlayerView, timeIntervalMicroSeconds)
            }
            launchProgressWatcher()
        }
        player?.apply {
            clearVideoSurface()
            // The cast throws if the view's surface is not a SurfaceView.
            val videoSurfaceView = exoPlayerView.videoSurfaceView as SurfaceView
            setVideoSurfaceView(videoSurfaceView)
            // Seeks one millisecond past the current position right after the surface swap,
            // issuing a seek on the newly attached surface.
            seekTo(currentPosition + 1)
        }
        exoPlayerView.setPlayer(player)
        player?.playWhenReady = true
        isPlayerPlaying = true
        goToForeground()
        // Replaces the view's own play and pause handlers so that clicks go through setPlaying and
        // notify play-state listeners.
        exoPlayerView.findViewById<View>(R.id.exo_pause)?.setOnClickListener { pause() }
        exoPlayerView.findViewById<View>(R.id.exo_play)?.setOnClickListener { play() }
        exoPlayerView.setControllerVisibilityListener {
            onControlVisibilityListeners.forEach { listener ->
                listener(it)
            }
        }
        this.exoPlayerView = exoPlayerView
    }

    fun addOnPlayerErrorListener(listener: OnPlayerErrorListener) = playerOnErrorListeners.add(listener)

    fun addOnPlayerPlayStateListener(listener: OnPlayerPlayStateChangedListener) = playerPlayStateListeners.add(listener)

    fun addOnPlayerProgressChangedListener(listener: OnPlayerProgressChangedListener) = playerProgressChangedListeners.add(listener)

    fun addOnPlayerStateChangedListener(listener: OnPlayerStateChangedListener) = playerStateChangedListeners.add(listener)

    fun String.isUri() = toUriOrNull() != null

    /**
     * Returns 0 with no player, and also clamps negative durations, such as an unknown duration,
     * to 0; progress listeners instead get the raw duration.
     */
    fun getDuration() = max(player?.duration ?: 0L, 0L)

    fun String.toUri(): Uri = Uri.parse(this)

    fun removeOnPlayerPlayStateListener(listener: OnPlayerPlayStateChangedListener) = playerPlayStateListeners.remove(listener)

    fun removeOnPlayerProgressChangedListener(listener: OnPlayerProgressChangedListener) = playerProgressChangedListeners.remove(listener)

    fun removeOnPlayerStateChangedListener(listener: OnPlayerStateChangedListener) = playerStateChangedListeners.remove(listener)

    /**
     * Any exception thrown while parsing maps to null; isUri relies on this.
     */
    fun String.toUriOrNull(): Uri? {
        return try {
            toUri()
        } catch (e: Exception) {
            null
        }
    }

    fun getPlayerView() = exoPlayerView

    /**
     * Saves the current playWhenReady before clearing it, so goToForeground resumes only if
     * playback was on, and stops progress polling.
     */
    fun goToBackground() {
        isForeground = false
        player?.apply {
            isPlayerPlaying = player?.playWhenReady ?: false
            player?.playWhenReady = false
            frame?.let { playerProgressWatcher.removeCallbacks(it) }
        }
    }

    /**
     * Also called at the end of prepareExoPlayer, which sets isPlayerPlaying to true beforehand so
     * playback starts.
     */
    fun goToForeground() {
        isForeground = true
        player?.apply {
            player?.playWhenReady = isPlayerPlaying
            launchProgressWatcher()
        }
    }

    /**
     * Null when no player exists; otherwise it reports the requested state, not whether frames are
     * being rendered.
     */
    fun isPlaying() = player?.playWhenReady

    /**
     * Removing the old runnable first keeps a single polling loop, even across repeated prepare
     * and foreground calls. The loop reposts itself every 30 ms on the main looper and keeps
     * running with no player, reporting nothing.
     */
    fun launchProgressWatcher() {
        frame?.let { playerProgressWatcher.removeCallbacks(it) }
        frame = object : Runnable {
            override fun run() {
                player?.apply {
                    val current = currentPosition
                    val total = duration
                    playerProgressChangedListeners.forEach {
                        it.onPlayerProgressChanged(current, total)
                    }
                }
                playerProgressWatcher.postDelayed(this, 30)
            }
        }
        playerProgressWatcher.post(frame!!)
    }

    fun pause() {
        setPlaying(false)
    }

    fun play() {
        setPlaying(true)
    }

    /**
     * Call after tracks are known, e.g. from a state change, because currentMappedTrackInfo is
     * null before then. Walks every renderer with track groups, and for video renderers records
     * each format's bitrate against its group index.
     */
    fun prepareVideoQualities() {
        trackSelector?.currentMappedTrackInfo?.let { mappedTrackInfo ->
            videoQualityRendererIndexMap.clear()
            for (index in 0 until mappedTrackInfo.length) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(index)
                if (trackGroupArray.length > 0) {
                    player?.also {
                        val trackType = it.getRendererType(index)
                        if (trackType == C.TRACK_TYPE_VIDEO) {
                            videoRendererIndex = index
                            for (groupIndex in 0 until trackGroupArray.length) {
                                val trackGroup = trackGroupArray.get(groupIndex)
                                for (formatIndex in 0 until trackGroup.length) {
                                    val format = trackGroup.getFormat(formatIndex)
                                    videoQualityRendererIndexMap[format.bitrate] = groupIndex
                                }
                            }
                        }
                    }
                }
            }
            // Labels are the sorted bitrates with "p" appended, e.g. bitrates 2500000 and 800000
            // give "800000p" and "2500000p". Listeners are notified only when at least one exists.
            val qualities = videoQualityRendererIndexMap.keys.toList().sorted().map { "${it}p" }
            if (qualities.isNotEmpty()) {
                videoQualitiesListeners.forEach { it.onVideoQualitiesChanged(qualities) }
            }
        }
    }

    /**
     * Removes the view from its parent as well as releasing the player; clearing player lets the
     * next prepareExoPlayer build a fresh one, and removing the runnable stops progress polling.
     */
    fun releaseVideoPlayer() {
        player?.also {
            it.removeListener(this)
            it.release()
            (exoPlayerView?.parent as? ViewGroup)?.removeView(exoPlayerView)
        }
        player = null
        frame?.let { playerProgressWatcher.removeCallbacks(it) }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        playerOnErrorListeners.forEach { it.onPlayerError(error) }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playerStateChangedListeners.forEach { it.onPlayerStateChanged(playWhenReady, playbackState) }
    }

    companion object {
        /**
         * Shared by every delegate instance, so bandwidth estimates carry over from one player to
         * the next.
         */
        private val defaultBandwidthMeter = DefaultBandwidthMeter()
        private var cookieManager = CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    /**
     * The extension argument is not stored here; each subclass keeps its own extension property,
     * which the preparation code reads.
     */
    open class VideoRequest(extension: String)

    /**
     * Built only through create. The uri string is parsed when the player is prepared, not here.
     */
    class UriVideoRequest private constructor(val uri: String, val extension: String) : VideoRequest(extension) {
        companion object {
            fun create(uri: String, extension: String) = UriVideoRequest(uri, extension)
        }
    }

    /**
     * Each VideoSample's uri is checked with isUri during preparation, and the valid ones are
     * played one after another.
     */
    class QualityUriVideoRequest private constructor(val videoSource: List<VideoSample>, val extension: String) : VideoRequest(extension) {
        companion object {
            fun create(videoSource: List<VideoSample>, extension: String) = QualityUriVideoRequest(videoSource, extension)
        }
    }
}
