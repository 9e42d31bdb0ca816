/*
 * Abstract data-binding base that exposes the title, value and caption text views of an info row
 * as final fields. It declares no model field or setter, so binding data to those views is left to
 * a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding2 extends ViewDataBinding {
  public final TextView titleView;

  public final TextView valueView;

  public final TextView captionView;

  protected InfoItemBinding2(Object component, View root, int fieldLocalsCount,
      TextView titleView, ImageView photo, TextView valueView,
      TextView captionView, ImageView imageView2) {
    super(component, root, fieldLocalsCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }
}
