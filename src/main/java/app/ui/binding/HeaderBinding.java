package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the header views; no variables, so it only exposes views.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * Arguments must come in the order alt, category, image, title to land in the matching fields.
   */
  protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView alt
      , TextView category
      , ImageView image
      , TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.alt = alt;
    this.category = category;
    this.image = image;
    this.title = title;
  }
  @NonNull
  public final TextView alt;
  @NonNull
  public final TextView category;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
}
