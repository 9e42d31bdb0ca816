/*
 * Exposes a list item's single TextView as a public final field that a subclass fills from its
 * mapped views; nothing else is bound or observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Single text view with no bound variables (layout/component_default_list_item).
 */
public abstract class ComponentDefaultListItemBinding extends ViewDataBinding {
  public final TextView text;

  protected ComponentDefaultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
