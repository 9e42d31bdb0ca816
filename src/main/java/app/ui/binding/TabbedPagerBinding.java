package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.group.screen.GroupEntityComponent;

/**
 * Abstract holder for a tabbed pager screen. Subclasses supply the views, and the binding receives
 * its GroupEntityComponent through setViewModel.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final FrameLayout fragmentContainer;

  public final ViewPager viewPager;

  public final Toolbar toolbar;

  public final TabLayout tabLayout;

  protected TabbedPagerBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentLayout,
      FrameLayout fragmentContainer,
      ViewPager viewPager,
      Toolbar toolbar,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  /**
   * Subclasses decide how the component is stored and which views it updates.
   */
  public abstract void setViewModel(GroupEntityComponent sm);
}
