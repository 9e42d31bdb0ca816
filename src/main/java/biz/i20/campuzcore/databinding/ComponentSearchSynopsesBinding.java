/*
 * Holds the synopsis search views: the input and button above a RecyclerView inside a
 * SwipeRefreshLayout. It has one bindable variable, a LookupFactory set through the abstract
 * setComponent. Callers obtain instances from the static inflate and bind methods, then set the
 * component before the layout expressions can use it.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_search_synopses, the synopsis search: the search field and button over the
 * result list in its refresh layout.
 */
public abstract class ComponentSearchSynopsesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * The list sits inside this layout, so pull-to-refresh gestures on the list are handled here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * The layout's single variable, typed LookupFactory although the methods name it component.
     */
    @Bindable
    protected app.ui.component.LookupFactory mComponent;

    protected ComponentSearchSynopsesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView list
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , android.widget.ImageView searchButton
            , android.widget.EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void setComponent(@Nullable app.ui.component.LookupFactory component);

    @Nullable
    public app.ui.component.LookupFactory getComponent() {
        // Returns the field as stored, null until a component is assigned.
        return mComponent;
    }

    @NonNull
    public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_search_synopses, root, attachToRoot);
    }

    @NonNull
    public static ComponentSearchSynopsesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent for layout parameters.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_search_synopses, null, false);
    }

    public static ComponentSearchSynopsesBinding bind(@NonNull View view) {
        // Returns the binding for a root already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
