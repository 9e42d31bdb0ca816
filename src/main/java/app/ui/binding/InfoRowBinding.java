package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row with icons, a title and a value. The divider view is passed in but not kept.
 */
public abstract class InfoRowBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView valueView;

  public final ImageView endIconView;

  protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView iconView, TextView titleView, TextView valueView, ImageView endIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.endIconView = endIconView;
  }
}
