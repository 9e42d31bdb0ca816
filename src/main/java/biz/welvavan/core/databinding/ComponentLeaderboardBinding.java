/*
 * The generated subclass supplies the pager, tabs and title views found in the inflated layout. It
 * also implements setItem, which is left abstract here. getItem returns whatever mItem holds,
 * which is null until an item is set. Both inflate forms go through DataBindingUtil with the
 * layout id from LayoutIds.
 */
package biz.welvavan.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_leaderboard: the title over the category tabs and their pager, with the
 * leaderboard component as its item.
 */
public abstract class ComponentLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected app.userpoints.leaderboard.LeaderBoardComponent mItem;

    protected ComponentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager pager
            , com.google.android.material.tabs.TabLayout tabs
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.title = title;
    }

    public abstract void setItem(@Nullable app.userpoints.leaderboard.LeaderBoardComponent item);

    @Nullable
    public app.userpoints.leaderboard.LeaderBoardComponent getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_leaderboard, root, attachToRoot);
    }

    @NonNull
    public static ComponentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view's layout params are not resolved against a
        // container, and the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_leaderboard, null, false);
    }

    public static ComponentLeaderboardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
