/*
 * Subclasses pass the layout's image view and local field count through the constructor to
 * ViewDataBinding, and the final field then stays fixed for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single image view and no variables.
 */
public abstract class ComponentMenuImageBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;


  protected ComponentMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
