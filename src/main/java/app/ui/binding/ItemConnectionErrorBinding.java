/*
 * Passes the component, root and local field count on to ViewDataBinding and declares no fields or
 * methods of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * All three header views are received but none is kept, so subclasses cannot reach them through
 * this class.
 */
public abstract class ItemConnectionErrorBinding extends ViewDataBinding {
  protected ItemConnectionErrorBinding(Object component, View root, int fieldLocalsCount,
      ImageView headerIcon, TextView headerTitle, TextView headerSubtitle) {
    super(component, root, fieldLocalsCount);
  }
}
