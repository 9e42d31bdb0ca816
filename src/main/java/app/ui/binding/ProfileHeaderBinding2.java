/*
 * Abstract data-binding base for a header with avatar, name, subtitle, date, badge and caption
 * views, plus an included header-info binding. It holds a SynopsisVh in mViewModel and leaves
 * setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.synopsis.viewholder.SynopsisVh;

import biz.i20.campuzcore.ui.widget.NonScrollingTextView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameView;

  public final TextView subtitleView;

  public final TextView dateView;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass's setViewModel fills it.
   */
  protected SynopsisVh mViewModel;

  public final ImageTitleBinding headerInfo;

  public final ImageView badgeImage;

  public final NonScrollingTextView captionView;

  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout container, ImageView gradientImage, Barrier headerBarrier,
      ConstraintLayout headerLayout, TextView nameView, TextView subtitleView, TextView dateView,
      ImageTitleBinding headerInfo, ImageView badgeImage, NonScrollingTextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.headerInfo = headerInfo;
    // Registers the included binding as contained in this one, so its rebind requests are
    // forwarded here instead of being scheduled separately; it runs after the assignment so the
    // field is already set.
    setContainedBinding(this.headerInfo);
    this.badgeImage = badgeImage;
    this.captionView = captionView;
  }

  public abstract void setViewModel(SynopsisVh viewModel);
}
