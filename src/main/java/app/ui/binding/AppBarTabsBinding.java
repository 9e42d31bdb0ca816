/*
 * Declares the abstract binding for a layout holding a content column, a ViewPager and a
 * TabLayout, exposing those views as public final fields, while a concrete subclass supplies
 * setItem to bind a PlaceEntityComponent into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.place.entity.section.PlaceEntityComponent;

public abstract class AppBarTabsBinding extends ViewDataBinding {
  // views
  public final LinearLayout contentLayout;
  public final ViewPager pager;
  public final TabLayout tabLayout;


  protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
          , AppBarLayout appbar, LinearLayout contentLayout, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * Implemented by the concrete binding; it receives the item that feeds this layout's
   * expressions.
   */
  public abstract void setItem(PlaceEntityComponent viewModel);
}
