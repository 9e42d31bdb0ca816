/*
 * Abstract binding for a scrolling layout made of a NestedScrollView with a FrameLayout and a
 * content LinearLayout, plus an included toolbar binding exposed as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  // views
  public final CategoryBinding toolbar;
  public final FrameLayout frameLayout;
  public final LinearLayout contentLayout;
  public final NestedScrollView scrollView;


  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
          , CategoryBinding toolbar, FrameLayout frameLayout, LinearLayout contentLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is an included layout, so it is registered as a contained binding of this one.
    setContainedBinding(toolbar);
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }
}
