package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zalvero.fire.FireComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for an animated image layout; only two of the passed views are kept as fields.
 */
public abstract class AnimatedImageBinding extends ViewDataBinding {
  public final ImageView animationLoading1;
  public final ImageView tile;
  protected String title;
  protected FireComponent model;
  protected boolean loading;

  protected AnimatedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationLoading, ImageView animationLoading1, FrameLayout animatedImage,
      LottieAnimationView lottie, LottieAnimationView lottie1, ImageView arrow,
      FrameLayout progress, ImageView tile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLoading1 = animationLoading1;
    this.tile = tile;
  }
}
