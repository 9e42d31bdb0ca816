/*
 * Abstract base binding for a video player screen. It exposes a PlayerView, a SeekBar, title,
 * duration, elapsed and remaining texts, thumbnail and artwork images, an overlay view and the
 * root layout. A VideoPlaybackComponent reaches it through setPlayerModel and is kept in the model
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.playback.component.VideoPlaybackComponent;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView durationText;
    public final TextView elapsedText;
    public final TextView remainingText;
    public final ImageView artwork;
    public final View overlay;
    public final PlayerView playerView;
    public final ConstraintLayout rootLayout;
    /**
     * The field is named progressBar but holds a SeekBar.
     */
    public final SeekBar progressBar;
    // variable model: app.playback.component.VideoPlaybackComponent
    protected VideoPlaybackComponent model;

    /**
     * Takes twelve views and stores ten; GuidelineStart and GuidelineEnd are accepted and not
     * kept.
     */
    protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            , ImageView Thumbnail
            , TextView DurationText
            , TextView ElapsedText
            , TextView RemainingText
            , ImageView Artwork
            , View Overlay
            , Guideline GuidelineStart
            , Guideline GuidelineEnd
            , PlayerView PlayerView
            , ConstraintLayout RootLayout
            , SeekBar ProgressBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.thumbnail = Thumbnail;
        this.durationText = DurationText;
        this.elapsedText = ElapsedText;
        this.remainingText = RemainingText;
        this.artwork = Artwork;
        this.overlay = Overlay;
        this.playerView = PlayerView;
        this.rootLayout = RootLayout;
        this.progressBar = ProgressBar;
    }

    /**
     * Abstract; the concrete binding decides how the playback component drives these views.
     */
    public abstract void setPlayerModel(VideoPlaybackComponent model);
}
