/*
 * Base binding for a header row driven by a CounterItem. It exposes the icon, title, arrow,
 * divider and body text views as public final fields and leaves setViewModel to a concrete
 * subclass. The constructor receives the views in the order the subclass maps them from the
 * layout, including a spacer and the root layout, and stores those it exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mobile.core.components.screens.modules.list.menu.counter.CounterItem;

import biz.i20.campuzcore.ui.widget.TightTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView titleView;

  public final ImageView arrowView;

  public final android.view.View divider;

  public final TightTextView bodyText;

  protected ItemHeaderBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconView,
      TextView titleView,
      ImageView arrowView,
      Space leftSpace,
      View divider,
      ConstraintLayout rootLayout,
      TightTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.arrowView = arrowView;
    this.divider = divider;
    this.bodyText = bodyText;
  }

  /**
   * Implemented by the concrete binding, which decides how the item's values reach these views.
   */
  public abstract void setViewModel(CounterItem cm);
}
