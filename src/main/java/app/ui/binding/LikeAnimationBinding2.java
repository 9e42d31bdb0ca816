/*
 * Abstract binding for a like-animation layout. It keeps references to its Lottie animation views,
 * two heart layouts, two fire-like views, an overlay, a progress bar, two text views and a
 * container. Subclasses supply setData, which takes the LikeModel that drives these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.widget.FireLikeView;

import com.airbnb.lottie.LottieAnimationView;

import app.mobile.client.presentation.screen.feature.rxfunc.LikeModel;

import tyrantgit.widget.HeartLayout;

public abstract class LikeAnimationBinding2 extends ViewDataBinding {
  
  public final LottieAnimationView heartAnimation;
  
  public final LottieAnimationView burstAnimation;
  
  public final View overlay;
  
  public final LottieAnimationView fireAnimation;
  
  public final LottieAnimationView sparkAnimation;
  
  public final LottieAnimationView glowAnimation;
  
  public final LottieAnimationView pulseAnimation;
  
  public final HeartLayout heartsLeft;
  
  public final HeartLayout heartsRight;
  
  public final FireLikeView fireLikeTop;
  
  public final FireLikeView fireLikeBottom;
  
  public final LottieAnimationView starAnimation;
  
  public final LottieAnimationView confettiAnimation;
  
  public final ProgressBar progress;
  
  public final TextView countText;
  
  public final TextView labelText;
  
  public final RelativeLayout container;
  
  /**
   * Starts as null; a new model reaches a subclass through the abstract setData.
   */
  protected LikeModel mData;
  
  /**
   * Each kept view is stored in the field of the same name; _localFieldCount tells the base class
   * how many observables a subclass may register.
   */
  protected LikeAnimationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView heartAnimation, LottieAnimationView burstAnimation, View overlay,
      LottieAnimationView fireAnimation, LottieAnimationView sparkAnimation,
      LottieAnimationView glowAnimation, LottieAnimationView pulseAnimation, SeekBar seekBar,
      ConstraintLayout seekBarContainer, View space, Guideline guideline7, HeartLayout heartsLeft,
      HeartLayout heartsRight, FireLikeView fireLikeTop, FireLikeView fireLikeBottom,
      Guideline guideline14, LottieAnimationView starAnimation,
      LottieAnimationView confettiAnimation, ProgressBar progress, TextView countText,
      TextView labelText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartAnimation = heartAnimation;
    this.burstAnimation = burstAnimation;
    this.overlay = overlay;
    this.fireAnimation = fireAnimation;
    this.sparkAnimation = sparkAnimation;
    this.glowAnimation = glowAnimation;
    this.pulseAnimation = pulseAnimation;
    this.heartsLeft = heartsLeft;
    this.heartsRight = heartsRight;
    this.fireLikeTop = fireLikeTop;
    this.fireLikeBottom = fireLikeBottom;
    this.starAnimation = starAnimation;
    this.confettiAnimation = confettiAnimation;
    this.progress = progress;
    this.countText = countText;
    this.labelText = labelText;
    this.container = container;
  }
  
  /**
   * Subclasses implement this to accept the model for the animation views; nothing in this class
   * calls it.
   */
  public abstract void setData(LikeModel data);
}
