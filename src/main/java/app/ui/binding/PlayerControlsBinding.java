/*
 * Abstract binding base for audio player controls: a play button, current time and duration texts,
 * a loading bar, a circular progress view, a cover image, a seek bar and a title. All of them are
 * assigned once in the constructor, and setPlayerState takes the AudioPlayerDialog as the bound
 * variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import biz.i20.campuzcore.ui.activity.screen.audio.AudioPlayerDialog;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable holder for the player state; outside callers change it through the abstract
   * setPlayerState.
   */
  @Bindable
  protected AudioPlayerDialog playerState;

  protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, TextView currentTime, ProgressBar loadingBar,
      CircularProgressView progressView, ImageView coverImage, SeekBar seekBar, TextView duration,
      TextView titleText) {
    // The base constructor runs first with the binding component, the root and the observed field
    // count, before the eight views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.currentTime = currentTime;
    this.loadingBar = loadingBar;
    this.progressView = progressView;
    this.coverImage = coverImage;
    this.seekBar = seekBar;
    this.duration = duration;
    this.titleText = titleText;
  }

  public abstract void setPlayerState(@Nullable AudioPlayerDialog playerState);
}
