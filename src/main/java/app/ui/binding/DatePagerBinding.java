package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.component.datepager.DatePagerComponent;
import biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerView;

/**
 * Binding for a date pager with a month label, driven by a DatePagerComponent.
 */
public abstract class DatePagerBinding extends ViewDataBinding {
  @NonNull
  public final DatePagerView datePager;

  @NonNull
  public final TextView monthLabel;

  @Bindable
  protected DatePagerComponent component;

  protected DatePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePagerView datePager, TextView monthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePager = datePager;
    this.monthLabel = monthLabel;
  }

  /**
   * Null is allowed. Subclasses must then leave the pager without a component.
   */
  public abstract void setComponent(@Nullable DatePagerComponent component);
}
