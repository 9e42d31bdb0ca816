/*
 * Abstract data-binding base that keeps an ImageView and a FrameLayout from the inflated layout;
 * it declares no model field or setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final FrameLayout frame;

  protected SimpleFrameBinding(Object component, View root, int fieldLocalsCount,
      ImageView imageView, FrameLayout frame) {
    super(component, root, fieldLocalsCount);
    this.imageView = imageView;
    this.frame = frame;
  }
}
