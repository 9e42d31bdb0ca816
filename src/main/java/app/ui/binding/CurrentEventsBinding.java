/*
 * Abstract data binding for a current-events screen: a relative root layout with an icon, a list
 * and a pull-to-refresh wrapper. It is driven by a bindable view model that a subclass sets
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEventsVm;

public abstract class CurrentEventsBinding extends ViewDataBinding {

    @Bindable
    protected CurrentEventsVm viewModel;


    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView icon;



    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected CurrentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout, ImageView icon, TextView title, RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;

        this.icon = icon;




        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Accepts null, so the screen must still bind when no view model is present.
     */
    public abstract void setViewModel(@Nullable CurrentEventsVm viewModel);


}
