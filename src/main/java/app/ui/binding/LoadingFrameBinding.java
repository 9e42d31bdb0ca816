/*
 * Abstract data-binding base pairing a ProgressBar with a FrameLayout. The subclass implements
 * setLoading to accept a SelectableHolder, with mLoading as the field reserved for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ui.holders.SelectableHolder;

public abstract class LoadingFrameBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final FrameLayout frame;

  protected SelectableHolder mLoading;

  protected LoadingFrameBinding(Object component, View root, int fieldLocalsCount,
      ProgressBar progressBar, FrameLayout frame) {
    super(component, root, fieldLocalsCount);
    this.progressBar = progressBar;
    this.frame = frame;
  }

  public abstract void setLoading(SelectableHolder loading);
}
