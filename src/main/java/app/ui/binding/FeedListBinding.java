/*
 * Abstract base binding for a feed list screen that exposes a RecyclerView inside a
 * SwipeRefreshLayout and an empty-state container with an avatar image. The FeedModel reaches
 * subclasses through setFeedModel and is kept in the model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.main.ui.screen.component.media.box.FeedModel;

public abstract class FeedListBinding extends ViewDataBinding {
    public final RelativeLayout emptyContainer;
    public final ImageView avatar;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    // variable model: app.core.main.ui.screen.component.media.box.FeedModel
    protected FeedModel model;

    /**
     * EmptyText is accepted but not stored; only the other four views become public fields.
     */
    protected FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout EmptyContainer
            , ImageView Avatar
            , TextView EmptyText
            , RecyclerView List
            , SwipeRefreshLayout RefreshLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = EmptyContainer;
        this.avatar = Avatar;
        this.list = List;
        this.refreshLayout = RefreshLayout;
    }

    /**
     * Abstract; the concrete binding decides how the feed model is applied to the views.
     */
    public abstract void setFeedModel(FeedModel model);
}
