package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Badge with an indicator image and a label.
 */
public abstract class BadgeBinding extends ViewDataBinding {
  /**
   * The indicator is accepted but not stored, so only the label is reachable from here.
   */
  protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView indicator
      , TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }
  @NonNull
  public final TextView label;
}
