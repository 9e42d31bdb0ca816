package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.userpoints.leaderboard.LeaderBoardComponent;

/**
 * Base binding for a titled tab layout over a view pager, shown for a leaderboard component.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  // views
  public final ViewPager pager;
  public final TabLayout tabLayout;
  public final TextView titleView;


  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ViewPager pager, TabLayout tabLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete binding with the leaderboard component.
   */
  public abstract void setItem(LeaderBoardComponent viewModel);
}
