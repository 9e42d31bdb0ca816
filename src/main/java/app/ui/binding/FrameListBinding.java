/*
 * Abstract data-binding base that exposes a FrameLayout and a LinearLayout from the layout as
 * public final fields, both fixed at construction, and declares no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final LinearLayout listLayout;

  protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.listLayout = listLayout;
  }
}
