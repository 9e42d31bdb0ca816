/*
 * Declares the search bar's public views and the model field shared with the generated subclass.
 * The subclass passes the mapped views to the constructor and implements setModel. Its bindings
 * pass the model's methods into listeners on these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_saas_event_list_search_bar, the search bar over the event
 * list: the search field, its icon and its progress, bound to the event list (model).
 */
public abstract class ComponentSaasEventListSearchBarBinding extends ViewDataBinding {
    /**
     * The icon whose taps the subclass routes to the model's onSearchClick.
     */
    @NonNull
    public final android.widget.ImageView searchIcon;
    /**
     * The text field whose changes the subclass sends to the model's onSearchInputChanged.
     */
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ProgressBar searchPb;

    protected ComponentSaasEventListSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView searchIcon
            , android.widget.EditText searchInput
            , android.widget.ProgressBar searchPb) {
        // The local field count goes straight to ViewDataBinding to size its observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchPb = searchPb;
    }

    /**
     * Written by the subclass's setModel and read in its executeBindings; it may be null.
     */
    @Nullable
    protected biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent mModel;

    /** The event list that the typed text and the search icon's tap go to (bind:model of the include). */
    public abstract void setModel(@Nullable biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent model);
}
