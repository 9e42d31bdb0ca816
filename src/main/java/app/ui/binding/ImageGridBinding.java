/*
 * Abstract data-binding base for a grid layout that exposes its root ConstraintLayout as a public
 * final field, set once at construction, and declares no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image4, ImageView image9, ImageView image16, ImageView image25,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
