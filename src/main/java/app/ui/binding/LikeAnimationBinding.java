/*
 * Base binding for a synopsis item view built from several Lottie animations, two heart layouts,
 * two FireLikeView views, a progress bar and count texts. A concrete subclass maps the layout and
 * passes every view to the constructor, which stores them as public final fields, except the two
 * guidelines. Callers bind a SynopsisItem through setViewModel without knowing the concrete class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem;
import biz.i20.campuzcore.ui.widget.FireLikeView;

import com.airbnb.lottie.LottieAnimationView;

import tyrantgit.widget.HeartLayout;

public abstract class LikeAnimationBinding extends ViewDataBinding {

  public final LottieAnimationView likeAnimation;

  public final LinearLayout buttonsLayout;

  public final android.view.View overlay;

  public final LottieAnimationView burstAnimation;

  public final LottieAnimationView pulseAnimation;

  public final HeartLayout heartLayout;

  public final HeartLayout secondHeartLayout;

  public final FireLikeView fireLikeView;

  public final FireLikeView secondFireLikeView;

  public final LottieAnimationView sparkleAnimation;

  public final ConstraintLayout container;

  public final TextView countText;

  public final ProgressBar progressBar;

  public final TextView likeCountText;

  public final TextView commentCountText;

  /**
   * Views arrive in the order the concrete binding maps them, so reordering these parameters means
   * changing every subclass call.
   */
  protected LikeAnimationBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView likeAnimation,
      LinearLayout buttonsLayout,
      android.view.View overlay,
      LottieAnimationView burstAnimation,
      LottieAnimationView pulseAnimation,
      androidx.constraintlayout.widget.Guideline centerLine,
      HeartLayout heartLayout,
      HeartLayout secondHeartLayout,
      FireLikeView fireLikeView,
      FireLikeView secondFireLikeView,
      androidx.constraintlayout.widget.Guideline fireGuideline,
      LottieAnimationView sparkleAnimation,
      ConstraintLayout container,
      TextView countText,
      ProgressBar progressBar,
      TextView likeCountText,
      TextView commentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeAnimation = likeAnimation;
    this.buttonsLayout = buttonsLayout;
    this.overlay = overlay;
    this.burstAnimation = burstAnimation;
    this.pulseAnimation = pulseAnimation;
    this.heartLayout = heartLayout;
    this.secondHeartLayout = secondHeartLayout;
    this.fireLikeView = fireLikeView;
    this.secondFireLikeView = secondFireLikeView;
    this.sparkleAnimation = sparkleAnimation;
    this.container = container;
    this.countText = countText;
    this.progressBar = progressBar;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
  }

  /**
   * Protected so a concrete subclass can store the item it receives in setViewModel; it is null
   * until a subclass assigns it.
   */
  protected SynopsisItem synopsis;

  /**
   * Implemented per layout; the abstract signature lets callers bind a SynopsisItem through this
   * base type.
   */
  public abstract void setViewModel(SynopsisItem synopsis);
}
