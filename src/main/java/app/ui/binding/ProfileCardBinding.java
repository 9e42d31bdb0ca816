package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.card.ProfileCard;

/**
 * Binding base for a profile card bound to a ProfileCard.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  protected ProfileCard mProfile;

  public final ImageView avatar;

  public final ConstraintLayout container;

  public final TextView nameView;

  public final ProgressBar progressBar;

  public final MaterialCardView cardView;

  /**
   * The address view is accepted but not stored, so it is not reachable through this binding.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout container, TextView nameView, ProgressBar progressBar,
      MaterialCardView cardView, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameView = nameView;
    this.progressBar = progressBar;
    this.cardView = cardView;
  }

  public abstract void setProfile(ProfileCard profile);
}
