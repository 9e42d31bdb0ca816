/*
 * Abstract binding base for a loading overlay. It exposes a ProgressBar and its FrameLayout
 * container to the code that inflates it and declares no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final FrameLayout container;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
  }
}
