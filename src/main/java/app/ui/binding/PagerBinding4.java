/*
 * Abstract data-binding base for a ViewPager screen with a page title. The subclass implements
 * setAdapter to accept a PagerAdapter, with mAdapter reserved for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerBinding4 extends ViewDataBinding {
  public final RelativeLayout root;

  public final ViewPager pager;

  public final TextView pageTitle;

  protected PagerAdapter mAdapter;

  protected PagerBinding4(Object component, View root, int fieldLocalsCount,
      RelativeLayout root2, ViewPager pager, TextView pageTitle, ImageView pageIcon) {
    super(component, root, fieldLocalsCount);
    // The public field root holds the RelativeLayout passed as root2. It is a separate reference
    // from the View handed to super, which getRoot returns.
    this.root = root2;
    this.pager = pager;
    this.pageTitle = pageTitle;
  }

  public abstract void setAdapter(PagerAdapter adapter);
}
