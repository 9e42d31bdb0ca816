package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing an image and a text view, with no bound variables.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final TextView textView;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textView = textView;
  }
}
