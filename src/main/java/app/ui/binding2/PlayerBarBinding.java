package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.actscreen.ActVm;

/**
 * Holds the player bar views and its ActVm; subclasses decide how setVm updates them.
 */
public abstract class PlayerBarBinding extends ViewDataBinding {
  public final TextView startTimeView;
  public final TextView endTimeView;
  public final ImageView playButton;
  public final AppCompatSeekBar progressBar;
  public final TextView titleView;
  public final ConstraintLayout controlsLayout;
  public final FrameLayout container;
  protected ActVm vm;

  protected PlayerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startTimeView, TextView endTimeView, ImageView playButton,
      AppCompatSeekBar progressBar, TextView titleView, ConstraintLayout controlsLayout,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.controlsLayout = controlsLayout;
    this.container = container;
  }

  /**
   * Implementations are expected to store the view model and request a rebind.
   */
  public abstract void setVm(ActVm vm);
}
