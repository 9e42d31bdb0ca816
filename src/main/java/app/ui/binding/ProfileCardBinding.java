/*
 * Abstract data-binding base that exposes the card's arrow, clickable area, score text, progress
 * bar and section card as public final fields, and keeps the bound UserPointsPart for subclasses
 * that implement setProfile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.UserPointsPart;

/**
 * Binding base for the user points card bound to the user points part.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  /**
   * Protected so a concrete setProfile and its rebinding code can reach it; nothing in this class
   * assigns it, so it stays null until a subclass does.
   */
  protected UserPointsPart mProfile;

  public final ImageView arrow;

  public final ConstraintLayout clickableArea;

  public final TextView score;

  public final ProgressBar scorePg;

  public final MaterialCardView scoreSection;

  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout clickableArea, TextView score, ProgressBar scorePg,
      MaterialCardView scoreSection, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clickableArea = clickableArea;
    this.score = score;
    this.scorePg = scorePg;
    this.scoreSection = scoreSection;
  }

  public abstract void setProfile(UserPointsPart profile);
}
