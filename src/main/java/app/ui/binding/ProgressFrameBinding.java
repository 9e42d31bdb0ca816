/*
 * Abstract binding base exposing the layout's FrameLayout as its one public view field, set once
 * after the base ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
