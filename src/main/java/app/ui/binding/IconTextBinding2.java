package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an icon with a title and a subtitle.
 */
public abstract class IconTextBinding2 extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected IconTextBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconView,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
