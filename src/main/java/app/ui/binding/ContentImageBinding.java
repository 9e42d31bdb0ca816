/*
 * Abstract binding that exposes an ImageView next to an included AddresseeBinding, for a subclass
 * to fill with data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentImageBinding extends ViewDataBinding {
  
  public final AddresseeBinding contentView;
  
  public final ImageView image;
  
  protected ContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddresseeBinding contentView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    // Registering the included binding makes this binding its parent, so the child's rebind
    // requests go through this one.
    setContainedBinding(this.contentView);
    this.image = image;
  }
}
