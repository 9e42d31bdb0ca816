/*
 * Abstract binding that stores one image view handed in by its subclass and declares no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing one image view and no variables.
 */
public abstract class ComponentChannelWorkshopAvatarViewBinding extends ViewDataBinding {
  public final ImageView image;

  /**
   * The subclass passes the mapped image; it is stored once and never replaced.
   */
  protected ComponentChannelWorkshopAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
