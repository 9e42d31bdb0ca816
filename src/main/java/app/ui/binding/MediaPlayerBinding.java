/*
 * Abstract binding base for the bottom controls of a photo and video slider. The constructor
 * stores eleven views in the order they are passed. setPlayerState() is how a generated subclass
 * receives the PhotoSliderComponent that drives those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

/**
 * Base binding of photo_slider_bottom_controls: the text of the current photo with its "more"
 * button, the video controls (play/pause, progress, current and remaining time) and the download and
 * share buttons; the slider component is the player state variable.
 */
public abstract class MediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playPauseControl;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final ImageView download;
    @NonNull
    public final ImageView share;
    @NonNull
    public final View substrate;
    @NonNull
    public final TextView text;
    @NonNull
    public final View moreSubstrate;
    @NonNull
    public final ConstraintLayout videoControls;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final TextView curTime;
    @NonNull
    public final TextView timeLeft;

    @Bindable
    protected PhotoSliderComponent mPlayerState;

    protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playPauseControl, ImageView moreBtn, ImageView download, ImageView share, View substrate, TextView text, View moreSubstrate, ConstraintLayout videoControls, SeekBar progress, TextView curTime, TextView timeLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPauseControl = playPauseControl;
        this.moreBtn = moreBtn;
        this.download = download;
        this.share = share;
        this.substrate = substrate;
        this.text = text;
        this.moreSubstrate = moreSubstrate;
        this.videoControls = videoControls;
        this.progress = progress;
        this.curTime = curTime;
        this.timeLeft = timeLeft;
    }

    public abstract void setPlayerState(@Nullable PhotoSliderComponent playerState);
}
