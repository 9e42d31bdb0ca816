package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Badge with an indicator image and a text.
 */
public abstract class BadgeBinding extends ViewDataBinding {
  /**
   * The indicator is accepted but not stored, so only the text is reachable from here.
   */
  protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView indicator
      , TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
  }
  @NonNull
  public final TextView text;
}
