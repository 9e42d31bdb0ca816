package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader;

/**
 * Filter row bound to an EventEntityHeader. The subtitle, count container, state and divider views
 * are passed in but dropped; only eight views are exposed as fields.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final CheckBox checkBox;

  public final CheckBox secondCheckBox;

  public final ConstraintLayout container;

  public final ImageView arrowView;

  public final FlexboxLayout tagsLayout;

  public final TextView countView;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, CheckBox checkBox, CheckBox secondCheckBox,
      ConstraintLayout container, ImageView arrowView, TextView subtitleView,
      FlexboxLayout tagsLayout, FrameLayout countContainer, TextView stateView,
      TextView countView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.container = container;
    this.arrowView = arrowView;
    this.tagsLayout = tagsLayout;
    this.countView = countView;
  }

  /**
   * Subclasses map the header onto the checkboxes, tags and count.
   */
  public abstract void setItem(EventEntityHeader item);
}
