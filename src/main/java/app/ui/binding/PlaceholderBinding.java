/*
 * Abstract data-binding base for a placeholder layout; it forwards the binding component, root
 * view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderImage, TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
