/*
 * Base binding for a layout with one image; the constructor takes the body image but keeps no
 * field for it, so it is not reachable through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

  protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView body) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
