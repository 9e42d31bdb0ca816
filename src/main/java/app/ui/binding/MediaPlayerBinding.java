package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import e.a.b.c0.d.a.m2.photoslider.PhotoSliderComponent;

/**
 * Player controls bound to a PhotoSliderComponent state. The outer container is dropped, while the
 * inner controls layout is kept. Seek bar, time, duration and progress views are exposed for
 * subclasses to drive.
 */
public abstract class MediaPlayerBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView playButton;

  public final TextView timeView;

  public final View touchArea;

  public final ImageView nextButton;

  public final SeekBar seekBar;

  public final ImageView prevButton;

  public final View divider;

  public final TextView durationView;

  public final TextView progressView;

  public final ConstraintLayout controls;

  protected PhotoSliderComponent mPlayerState;

  protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleView, ImageView playButton, TextView timeView,
      View touchArea, ImageView nextButton, SeekBar seekBar, ImageView prevButton, View divider,
      TextView durationView, TextView progressView, ConstraintLayout controls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.playButton = playButton;
    this.timeView = timeView;
    this.touchArea = touchArea;
    this.nextButton = nextButton;
    this.seekBar = seekBar;
    this.prevButton = prevButton;
    this.divider = divider;
    this.durationView = durationView;
    this.progressView = progressView;
    this.controls = controls;
  }

  public abstract void setPlayerState(PhotoSliderComponent playerState);
}
