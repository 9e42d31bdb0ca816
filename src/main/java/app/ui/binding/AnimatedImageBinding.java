package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zalvero.fire.FireComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the binding of layout/component_fire_2, the second fire button screen: the fire button over
 * its background and click animations, the containers of the event and marks components, and the
 * icon and arrow that open the e-mail and question actions.
 */
public abstract class AnimatedImageBinding extends ViewDataBinding {
  public final ImageView background;
  public final ImageView icon;
  public final FrameLayout eventComponentContainer;
  public final LottieAnimationView fireBtnBgAnimation;
  public final LottieAnimationView fireBtnClickAnimation;
  public final ImageView fireButton;
  public final FrameLayout fireMarksComponentContainer;
  public final ImageView arrow;
  protected String title;
  protected FireComponent model;
  protected boolean loading;
  protected AnimatedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, FrameLayout eventComponentContainer,
      LottieAnimationView fireBtnBgAnimation, LottieAnimationView fireBtnClickAnimation, ImageView fireButton,
      FrameLayout fireMarksComponentContainer, ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.eventComponentContainer = eventComponentContainer;
    this.fireBtnBgAnimation = fireBtnBgAnimation;
    this.fireBtnClickAnimation = fireBtnClickAnimation;
    this.fireButton = fireButton;
    this.fireMarksComponentContainer = fireMarksComponentContainer;
    this.arrow = arrow;
  }
}
