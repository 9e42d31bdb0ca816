/*
 * Holds the views of the event list layout and its SaaSEventListComponent model. The static
 * inflate and bind methods create instances through DataBindingUtil, and the concrete subclass
 * implements setModel. The search bar and progress cover are included layouts with bindings of
 * their own, which the constructor registers as contained.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_saas_event_list, the list of events to choose from: the included search
 * bar and progress cover, the list in its swipe layout and the gap shown when it is empty.
 */
public abstract class ComponentSaasEventListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View gap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final app.ui.binding.ProgressBinding2 progressBar;
    @NonNull
    public final app.ui.binding.ComponentSaasEventListSearchBarBinding searchBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent mModel;

    protected ComponentSaasEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View gap
            , androidx.recyclerview.widget.RecyclerView list
            , app.ui.binding.ProgressBinding2 progressBar
            , app.ui.binding.ComponentSaasEventListSearchBarBinding searchBar
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gap = gap;
        this.list = list;
        this.progressBar = progressBar;
        // setContainedBinding links the included binding to this one so it is refreshed when this
        // binding executes its pending bindings; the search bar is linked the same way just below.
        setContainedBinding(this.progressBar);
        this.searchBar = searchBar;
        setContainedBinding(this.searchBar);
        this.swipeLayout = swipeLayout;
    }

    public abstract void setModel(@Nullable biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent model);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent getModel() {
        // Returns the stored field as it stands, null until a model is assigned.
        return mModel;
    }

    @NonNull
    public static ComponentSaasEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters for the new view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_saas_event_list, root, attachToRoot);
    }

    @NonNull
    public static ComponentSaasEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view stays detached and gets no layout
        // parameters until a caller adds it to a container.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_saas_event_list, null, false);
    }

    public static ComponentSaasEventListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout: returns the binding tied to that view,
        // creating one if none exists yet.
        return DataBindingUtil.bind(view);
    }
}
