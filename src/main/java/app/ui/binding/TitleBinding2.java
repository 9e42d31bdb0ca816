package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Single title text view with no bound variables.
 */
public abstract class TitleBinding2 extends ViewDataBinding {
  public final TextView titleView;

  protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
