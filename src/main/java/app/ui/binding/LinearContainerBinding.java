package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that only exposes the layout's linear container.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
  }
}
