/*
 * Loads one audio asset by id, downloads its file while showing a progress loader, then plays it
 * in a MediaPlayer with a seek bar and played/remaining time labels. init resolves the entity and
 * calls play, whose fetch stream feeds the loader and, once a file arrives, builds the player and
 * starts it through resume. resume and pause flip isPlaying, start or dispose a 30 ms polling
 * stream that redraws the seek bar and times, and swap the button icon. A seek-bar drag pauses,
 * seeks by fraction and resumes, and host pause/resume may suspend playback unless a policy allows
 * background audio.
 */
package biz.i20.campuzcore.ui.activity.screen.audio

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import biz.i20.campuzcore.R
import app.ui.binding.ViewAudioAssetPlayerBinding
import app.access.UserAccessPolicy
import app.pdf.docfetch.DocFetcher
import app.pdf.docfetch.FileProgress
import app.alert.AlertManager
import app.common.support.TimeUtils
import app.access.filter.ContentManager
import biz.i20.data.database.entity.wrap.assets.AssetAudio
import biz.i20.ellero.base.component.BaseDialogFragment
import app.ui.util.setTextOrGone
import app.ui.util.setVisibleOrInvisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.max

class AudioPlayerDialog : BaseDialogFragment<ViewAudioAssetPlayerBinding>() {

    /**
     * Set when playback completes so onControlClick replays from the start instead of resuming at
     * the end; cleared by replay, a finished seek-bar drag and onDestroy.
     */
    private var isEnded = false
    /**
     * Set only when onPause stops the player; since that path leaves isPlaying untouched, onResume
     * restarts playback only if the user had not paused it.
     */
    private var pausedByForeground: Boolean = false
    /**
     * The 30 ms polling subscription created in resume and disposed in pause and onDestroy.
     */
    private var progressListener: Disposable? = null
    private var audioFetchProcess: Disposable? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying: Boolean = false
    /**
     * Starts as mm:ss and is replaced in onPlayerReady with a pattern chosen from the track
     * length.
     */
    private var durationFormatter: DateFormat =
            SimpleDateFormat("mm:ss", Locale.getDefault())

    override val layoutId: Int = R.layout.view_audio_asset_player

    fun onCloseClick() {
        dismiss()
    }

    /**
     * Playing pauses; finished restarts from 0; otherwise playback resumes at the current
     * position.
     */
    fun onControlClick() {
        if (isPlaying)
            pause()
        else if (isEnded) replay()
        else resume()
    }

    companion object {

        /**
         * Only the id goes into the arguments; init looks the entity up again through
         * ContentManager.
         */
        fun newInstance(audio: AssetAudio): AudioPlayerDialog {
            val frag = AudioPlayerDialog()
            val args = Bundle()
            args.putInt("EXTRA_AUDIO_ID", audio.id)
            frag.arguments = args
            return frag
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return dialog
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.setDialog(this)
        // A missing argument falls back to id 0, and a null entity dismisses the dialog and shows
        // an error alert.
        val audio = ContentManager.getEntityOfType("audio", arguments?.getInt("EXTRA_AUDIO_ID") ?: 0).let {
            if (it != null) AssetAudio(it) else null
        }
        if (audio == null) {
            dismiss()
            AlertManager.INSTANCE.showError(R.string.audio_play_error)
        } else
            play(audio)
        binding.title.setTextOrGone(audio?.getTitle())
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser)
                    emitSeekBarProgressChanged(seekBar, progress)
            }

            // Pausing and disabling the button keeps a tap from restarting playback mid-drag; the
            // thumb's current position is applied at once.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                pause()
                binding.playStopBtn.isClickable = false
                emitSeekBarProgressChanged(seekBar, seekBar.progress)
            }

            // Clearing isEnded lets a drag after completion continue from the chosen point rather
            // than replay from 0.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isEnded = false
                resume()
                binding.playStopBtn.isClickable = true
            }

        })
    }

    private fun play(audio: AssetAudio) {
        onAudioLoadStarted()
        // Events without a file only update the loader; each event carrying a file calls
        // onAudioLoadComplete, and an error logs, dismisses and shows an alert.
        audioFetchProcess = DocFetcher.getInstance().getAudioFileFor(audio)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onAudioLoadProgressChanged(it) }
                .filter { it.file != null }
                .map { it.file!! }
                .subscribe(
                        {
                            onAudioLoadComplete(it)
                        }, {
                            Timber.e(it)
                            dismiss()
                            AlertManager.INSTANCE.showError(R.string.audio_play_error)
                        }
                )
    }

    private fun onAudioLoadProgressChanged(fileProgress: FileProgress) {
        Timber.d("AudioPlayer audio is loading, ${fileProgress.progress}")
        binding.loader.isIndeterminate = false
        // The progress value is used as a 0..1 fraction: with max 100 and progress 0.42 the loader
        // shows 42.
        binding.loader.progress = (binding.loader.max * fileProgress.progress).toInt()
    }

    private fun onAudioLoadStarted() {
        setLoading(true)
        Timber.d("AudioPlayer audio started loading")
        binding.loader.isIndeterminate = true
        binding.loader.progress = 0
    }

    private fun onAudioLoadComplete(file: File) {
        setLoading(false)
        Timber.d("AudioPlayer audio loaded")
        binding.loader.isIndeterminate = true
        binding.loader.progress = 0
        // The previous player is released before replacement so a second delivered file does not
        // leave the earlier one open.
        mediaPlayer?.release()
        mediaPlayer = createMediaPlayer(file)
        resume()
    }

    private fun onPlayerReady(player: MediaPlayer) {
        // GMT keeps the millisecond count from being shifted by the local offset when formatted as
        // a date, so 65000 ms prints as 01:05 under mm:ss.
        durationFormatter = SimpleDateFormat(TimeUtils.formatPattern(player.duration.toLong()), Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        Timber.d("AudioPlayer ready. Duration=${player.duration}")
    }

    private fun onAudioPlayComplete() {
        Timber.d("AudioPlayer completed")
        isEnded = true
        // The player stays at its end position; replay seeks back to 0 when the button is pressed.
        pause()
    }

    private fun onPlayTimeChanged(player: MediaPlayer) {
        setFormattedTimes(player.currentPosition, player.duration)
    }

    private fun emitSeekBarProgressChanged(seekBar: SeekBar, progress: Int) {
        // Progress 250 on a max of 1000 gives 0.25; the labels use the position from before the
        // seek.
        val progress = progress.toFloat() / seekBar.max
        mediaPlayer?.let { setFormattedTimes(it.currentPosition, it.duration) }
        onUserSeek(progress)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("AudioPlayer disposing")
        isEnded = false
        pause()
        audioFetchProcess?.dispose()
        progressListener?.dispose()
        binding.root.let { it.parent as ViewGroup }.removeView(binding.root)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // When this function is granted, playback keeps running while the dialog is paused.
        if (UserAccessPolicy.instance.hasFunction("enableAudioInBackground"))
            return

        mediaPlayer?.pause()
        pausedByForeground = true
    }

    override fun onResume() {
        super.onResume()
        if (pausedByForeground && isPlaying) {
            pausedByForeground = false
            mediaPlayer?.start()
        }
    }

    private fun resume() {
        Timber.d("AudioPlayer resume")
        isPlaying = true
        mediaPlayer?.let { player ->
            player.start()
            // Each tick maps to the same player and refreshes the seek bar and labels on the main
            // thread.
            progressListener = Observable.interval(30, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { player }
                    .subscribe(
                            { onPlayTimeChanged(it) },
                            Consumer { Timber.e(it) }
                    )
        }
        binding.playStopBtn.setImageResource(R.drawable.ic_zalvero_player_pause)
    }

    private fun replay() {
        Timber.d("AudioPlayer replay")
        isEnded = false
        mediaPlayer?.seekTo(0)
        resume()
    }

    private fun pause() {
        Timber.d("AudioPlayer pause")
        isPlaying = false
        mediaPlayer?.pause()
        progressListener?.dispose()
        binding.playStopBtn.setImageResource(R.drawable.ic_zalvero_player_play)
    }

    private fun onUserSeek(progress: Float) {
        mediaPlayer?.let {
            // A 200000 ms track at fraction 0.25 seeks to 50000 ms.
            it.seekTo((it.duration * progress).toInt())
        }
    }

    private fun createMediaPlayer(file: File): MediaPlayer {
        // MediaPlayer.create returns an already prepared player, so onPlayerReady is called
        // directly as well as registered.
        return MediaPlayer.create(activity!!, Uri.fromFile(file)).apply {
            setOnCompletionListener {
                onAudioPlayComplete()
            }
            setOnPreparedListener { onPlayerReady(it) }
            onPlayerReady(this)
        }
    }

    private fun setFormattedTimes(millisPlayed: Int, trackLengthMillis: Int) {
        // Clamping keeps the remaining time from going negative. For 180000 ms with 45000 played:
        // left 135000, fraction 0.25, seek bar 250 of 1000, labels 00:45 and -02:15.
        val left = max(trackLengthMillis - millisPlayed, 0)
        val fraction = millisPlayed.toFloat() / trackLengthMillis
        binding.progress.progress = (binding.progress.max * fraction).toInt()
        val leftText = durationFormatter.format(left)
        val playedText = durationFormatter.format(millisPlayed)
        binding.currentTime.text = playedText
        binding.timeLeft.text = "-$leftText"
        Timber.d("AudioPlayer play progress. Played=$playedText, left=$leftText")
    }

    /**
     * Loading swaps the loader views with the seek bar, times and button; invisible rather than
     * gone keeps the layout from shifting.
     */
    private fun setLoading(loading: Boolean) {
        binding.currentTime.setVisibleOrInvisible(!loading)
        binding.timeLeft.setVisibleOrInvisible(!loading)
        binding.progress.setVisibleOrInvisible(!loading)
        binding.loader.setVisibleOrInvisible(loading)
        binding.loaderCircle.setVisibleOrInvisible(loading)
        binding.playStopBtn.setVisibleOrInvisible(!loading)
    }

}
