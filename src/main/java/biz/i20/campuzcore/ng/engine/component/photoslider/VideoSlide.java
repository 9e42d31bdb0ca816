/*
 * Drives one video page of a photo slider. It inflates the page, loads the media's preview image
 * and prepares an ExoPlayer delegate in a paused state, then mirrors playback into the slider's
 * shared bottom controls. Player callbacks reach three listeners, which update the playing and
 * ended flags, the seek bar and the time labels. User drags on the seek bar flow back to the
 * player as seeks. createView must run before bindWithParent; listeners are registered on bind and
 * resume and removed on pause, and destroy releases the player.
 */
package biz.i20.campuzcore.ng.engine.component.photoslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ViewUtilsKt;
import app.client.core.R;
import app.client.core.databinding.PhotoSliderVideoSlideBinding;
import app.component.slider.exhibit.SlideBase;
import exoplayer.delegate.ExoPlayerDelegate;
import exoplayer.delegate.ExoPlayerDelegate.VideoRequest;
import exoplayer.delegate.ExoPlayerDelegate.OnPlayerPlayStateChangedListener;
import exoplayer.delegate.ExoPlayerDelegate.OnPlayerStateChangedListener;
import exoplayer.delegate.ExoPlayerDelegate.OnPlayerProgressChangedListener;
import app.common.support.TimeUtils;

import biz.i20.campuzcore.util.MediaUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import biz.i20.data.database.entity.wrap.assets.playback.PlayType;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.Player;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class VideoSlide extends SlideBase {
    private PhotoSliderVideoSlideBinding binding;
    /**
     * Formats millisecond counts for the current-time and time-left labels.
     */
    private DateFormat durationFormatter;
    /**
     * Set when the player reports its ended state, so that togglePlayback replays from zero
     * instead of resuming.
     */
    private boolean ended;
    private final ExoPlayerDelegate exoPlayerDelegate = new ExoPlayerDelegate();
    /**
     * Holds the last play state reported by the play-state listener or set by play and pause; it
     * decides which controls show.
     */
    private boolean playing;
    private final PhotoSliderComponent slider;
    private final MediaItem video;
    /**
     * Kept as fields so that onPause can remove the same instances that bindSeekBar added.
     */
    private final OnPlayerProgressChangedListener progressListener;
    private final OnPlayerStateChangedListener playerStateListener;
    private final OnPlayerPlayStateChangedListener playStateListener;

    @Override
    public void bindWithParent() {
        super.bindWithParent();
        // Starts the preview image load. The throw below makes createView a precondition, because
        // both the image target and the player view live in binding.
        RequestBuilder<Drawable> load = MediaUtilsKt.loadPreview(this.video, getActivity(), new BitmapTransformation[0]);
        PhotoSliderVideoSlideBinding videoItemBinding = this.binding;
        if (videoItemBinding == null) {
            throw new NullPointerException();
        }
        load.into(videoItemBinding.preview);
        // Prepares the player paused, then attaches the player listeners and the seek bar handler.
        load(this.video);
        bindSeekBar();
    }

    private final void bindSeekBar() {
        this.exoPlayerDelegate.addOnPlayerProgressChangedListener(this.progressListener);
        this.exoPlayerDelegate.addOnPlayerStateChangedListener(this.playerStateListener);
        this.exoPlayerDelegate.addOnPlayerPlayStateListener(this.playStateListener);
        // The seek bar belongs to the slider's bottom controls rather than to this page, so the
        // slide that ran this most recently owns its change listener.
        this.slider.getBinding().bottomControls.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by onVideoProgressChanged also fires this
                // callback and must not feed back into the player.
                if (fromUser) {
                    seekFromBar(seekBar, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Disables the play/pause control for the drag so a tap cannot restart playback
                // mid-seek, then seeks to where the touch landed.
                pause();
                ImageView view = getSlider().getBinding().bottomControls.playPauseControl;
                view.setClickable(false);
                seekFromBar(seekBar, seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears ended so that after a drag back from the finished state, the next toggle
                // plays on instead of replaying from zero.
                ended = false;
                play();
                ImageView view = getSlider().getBinding().bottomControls.playPauseControl;
                view.setClickable(true);
            }
        });
    }

    public final PhotoSliderComponent getSlider() {
        return this.slider;
    }

    /**
     * Shows one of the overlay pause and play buttons inside the player view and hides the other
     * according to playing, and sets the slider's shared icon to match.
     */
    private final void updateControls() {
        PhotoSliderVideoSlideBinding videoItemBinding = this.binding;
        if (videoItemBinding != null) {
            FrameLayout layout = videoItemBinding.video;
            if (layout != null) {
                View findViewById = layout.findViewById(R.id.exo_pause);
                if (findViewById != null) {
                    ViewUtilsKt.setVisibleOrGone(findViewById, this.playing);
                }
            }
        }
        PhotoSliderVideoSlideBinding videoItemBinding2 = this.binding;
        if (videoItemBinding2 != null) {
            FrameLayout layout = videoItemBinding2.video;
            if (layout != null) {
                View findViewById2 = layout.findViewById(R.id.exo_play);
                if (findViewById2 != null) {
                    ViewUtilsKt.setVisibleOrGone(findViewById2, !this.playing);
                }
            }
        }
        int i = this.playing ? R.drawable.ic_zalvero_player_pause : R.drawable.ic_zalvero_player_play;
        this.slider.getBinding().bottomControls.playPauseControl.setImageResource(i);
    }

    private final void onVideoPlayComplete() {
        // Because pause also clears playing, the next togglePlayback takes the replay branch.
        this.ended = true;
        pause();
    }

    private final void replay() {
        // Rewinds and resumes. The playing flag itself is updated when the player reports its new
        // play state through playStateListener.
        this.ended = false;
        this.exoPlayerDelegate.seekTo(0L);
        resume();
        updateControls();
    }

    private final void onVideoProgressChanged(long millisPlayed, long durationMillis) {
        // Example: 30000 ms played of 120000 with a bar max of 1000 gives progress 250, a current
        // time of 00:30 and "-01:30" left under an mm:ss pattern. Time left is clamped at zero, so
        // overshoot never shows a negative value.
        long timeLeftMillis = Math.max(durationMillis - millisPlayed, 0L);
        SeekBar seekBar = this.slider.getBinding().bottomControls.progress;
        seekBar.setProgress((int) (seekBar.getMax() * ((float) millisPlayed / durationMillis)));
        String timeLeft = "-" + this.durationFormatter.format(Long.valueOf(timeLeftMillis));
        String curTime = this.durationFormatter.format(Long.valueOf(millisPlayed));
        TextView textView = this.slider.getBinding().bottomControls.curTime;
        textView.setText(curTime);
        TextView textView2 = this.slider.getBinding().bottomControls.timeLeft;
        textView2.setText(timeLeft);
    }

    private final void resume() {
        // Starts the player without touching the flags; callers that need the icon to change at
        // once use play.
        this.exoPlayerDelegate.play();
    }

    private final void play() {
        // Sets the flag before the player confirms, so the controls switch immediately; the
        // play-state listener later writes the confirmed value.
        this.playing = true;
        resume();
        updateControls();
    }

    private final void onPlayerReady(long duration) {
        // Runs on the ready state. It rebuilds the formatter with a pattern chosen from the
        // duration and the GMT zone, so millisecond counts format as elapsed time without a local
        // offset. It then swaps the loading spinner for the video.
        String pattern = TimeUtils.formatPattern(duration);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.durationFormatter = simpleDateFormat;
        PhotoSliderVideoSlideBinding videoItemBinding = this.binding;
        if (videoItemBinding != null) {
            ProgressBar progressBar = videoItemBinding.pg;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
        PhotoSliderVideoSlideBinding videoItemBinding2 = this.binding;
        if (videoItemBinding2 != null) {
            PlayerView videoView = videoItemBinding2.video;
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
        }
    }

    private final void load(MediaItem mediaItem) {
        // Does nothing when no view has been created yet.
        PhotoSliderVideoSlideBinding videoItemBinding = this.binding;
        if (videoItemBinding != null) {
            VideoRequest source = ExoPlayerDelegate.UriVideoRequest.Companion.create(mediaItem.getUrl(), "");
            ExoPlayerDelegate delegate = this.exoPlayerDelegate;
            SimpleExoPlayerView videoView = videoItemBinding.video;
            delegate.prepareExoPlayer(source, videoView, null);
            PlayerView playerView = this.exoPlayerDelegate.getPlayerView();
            if (playerView != null) {
                Player player = playerView.getPlayer();
                if (player != null) {
                    // Cleared so that the slide stays paused until the user starts it.
                    player.setPlayWhenReady(false);
                }
            }
            // Registered on each load, separately from the three listeners that onPause removes.
            this.exoPlayerDelegate.addOnPlayerStateChangedListener(new VideoReadyListener(videoItemBinding));
        }
    }

    public final void togglePlayback() {
        // Three cases: playing pauses, finished replays from zero, and otherwise resume leaves the
        // flag update to the play-state listener.
        if (this.playing) {
            pause();
        } else if (this.ended) {
            replay();
        } else {
            resume();
        }
    }

    private final void seekFromBar(SeekBar seekBar, int progress) {
        // Converts bar units to a fraction of the bar's max; for example, progress 250 of max 1000
        // seeks to 0.25 of the duration.
        seekToFraction(((float) progress) / seekBar.getMax());
    }

    private final void pause() {
        this.exoPlayerDelegate.pause();
        this.playing = false;
        updateControls();
    }

    private final void seekToFraction(float fraction) {
        long duration = this.exoPlayerDelegate.getDuration();
        long progressMillis = (long) (duration * fraction);
        // The labels and bar are updated before the player seeks, so they follow the finger during
        // a drag. With a 120000 ms duration and a fraction of 0.25, both land on 30000 ms.
        onVideoProgressChanged(progressMillis, duration);
        this.exoPlayerDelegate.seekTo(progressMillis);
    }

    public final void notifyPageClick() {
        // Page taps go to the slider, which owns the shared controls.
        this.slider.onPagerClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears ended and pauses before releasing the player, so the delegate is stopped when its
        // resources are freed.
        this.ended = false;
        pause();
        this.exoPlayerDelegate.releaseVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the listeners that onPause removed and takes back the shared seek bar.
        bindSeekBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener instances bindSeekBar added, so a paused slide stops writing to the
        // slider's shared controls; playback is then paused.
        this.exoPlayerDelegate.removeOnPlayerProgressChangedListener(this.progressListener);
        this.exoPlayerDelegate.removeOnPlayerStateChangedListener(this.playerStateListener);
        this.exoPlayerDelegate.removeOnPlayerPlayStateListener(this.playStateListener);
        pause();
    }

    public VideoSlide(ComponentObject<?, ?> componentObject, PhotoSliderComponent photoSliderComponent) {
        super(componentObject, photoSliderComponent);
        this.slider = photoSliderComponent;
        String pattern = "mm:ss";
        Locale locale = Locale.getDefault();
        // Default formatter, used until onPlayerReady replaces it with one fitted to the duration.
        this.durationFormatter = new SimpleDateFormat(pattern, locale);
        // Wraps the component's entity as the media item that supplies the preview, the playback
        // URL and the play type.
        this.video = new MediaItem(getEntity());
        this.progressListener = new OnPlayerProgressChangedListener() {
            @Override
            public void onPlayerProgressChanged(long millisPlayed, long durationMillis) {
                onVideoProgressChanged(millisPlayed, durationMillis);
            }
        };
        this.playerStateListener = new OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 3 is the player's ready state, 4 its ended state
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        onVideoPlayComplete();
                    }
                } else {
                    onPlayerReady(exoPlayerDelegate.getDuration());
                }
            }
        };
        this.playStateListener = new OnPlayerPlayStateChangedListener() {
            @Override
            public void onPlayerPlayStateChanged(boolean isPlaying) {
                // Treats the player's reported state as the value of playing and redraws the
                // controls.
                setPlaying(isPlaying);
                updateControls();
            }
        };
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        // The stored binding is used for every later view access, and setItem exposes this slide
        // to the layout.
        ViewDataBinding inflate = DataBindingUtil.inflate(app.paging.BindingContextKt.toInflater(context), R.layout.photo_slider_video_slide, viewGroup, false);
        PhotoSliderVideoSlideBinding videoItemBinding = (PhotoSliderVideoSlideBinding) inflate;
        this.binding = videoItemBinding;
        videoItemBinding.setItem(this);
        // Media that play internally show the loading spinner until the player is ready. Other
        // media show a button instead, which opens the video outside the page through
        // MediaUtilsKt.
        boolean internalPlayable = this.video.isPlayType(PlayType.INTERNAL);
        ProgressBar progressBar = videoItemBinding.pg;
        ViewUtilsKt.setVisibleOrGone(progressBar, internalPlayable);
        ImageView imageView = videoItemBinding.externalVideoPlay;
        ViewUtilsKt.setVisibleOrGone(imageView, !internalPlayable);
        videoItemBinding.externalVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MediaUtilsKt.openExternalVideo(video, getActivity());
            }
        });
        View root = videoItemBinding.getRoot();
        return root;
    }
}
