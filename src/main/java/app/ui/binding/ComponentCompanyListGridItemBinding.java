/*
 * Holds a grid item's logo image and name text as public final fields that a subclass fills from
 * its mapped views, and passes the binding component, root and local field count to
 * ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing a logo and a name text view, with no bound variables.
 */
public abstract class ComponentCompanyListGridItemBinding extends ViewDataBinding {
  public final ImageView logo;

  public final TextView name;

  protected ComponentCompanyListGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
  }
}
