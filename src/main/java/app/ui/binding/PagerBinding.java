/*
 * Abstract binding base for a ViewPager layout; it passes the binding component, root and field
 * count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding {
  protected PagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
  }
}
