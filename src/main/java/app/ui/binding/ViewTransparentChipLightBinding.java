/*
 * Abstract binding base holding an icon and a text view that a concrete binding passes up after
 * mapping. The constructor forwards the remaining arguments to ViewDataBinding and stores both
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing an icon and a text view, with no bound variables.
 */
public abstract class ViewTransparentChipLightBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView textView;

  protected ViewTransparentChipLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textView = textView;
  }
}
