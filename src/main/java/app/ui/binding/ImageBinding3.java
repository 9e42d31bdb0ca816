package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single image view and no variables.
 */
public abstract class ImageBinding3 extends ViewDataBinding {
  // views
  public final ImageView imageView;


  protected ImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
