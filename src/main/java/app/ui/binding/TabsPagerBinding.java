package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentLeaderboardBinding and its implementation (layout/component_leaderboard);
 * the views are those of ComponentLeaderboardBinding.
 */
public abstract class TabsPagerBinding extends biz.welvavan.core.databinding.ComponentLeaderboardBinding {

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager pager
            , com.google.android.material.tabs.TabLayout tabs
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount, pager, tabs, title);
    }
}
