package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

/**
 * Abstract holder for a grid and its title view. Subclasses map the views and run the bindings.
 */
public abstract class GridTextBinding extends ViewDataBinding {

  public final GridLayout gridLayout;

  public final TextView titleView;

  protected GridTextBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      GridLayout gridLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.titleView = titleView;
  }
}
