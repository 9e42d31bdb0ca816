/*
 * Holds the search field of the search bar layout and three bindable variables: the
 * SearchBarComponent and the focus and click listeners. Each variable has an abstract setter,
 * implemented by the concrete subclass, and a getter that returns the protected field as it
 * stands. Instances come from the static inflate and bind methods, not from the protected
 * constructor.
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
 * Binding of layout/component_search_bar: the search field, which takes the focus change listener (used
 * as a search bar) or the click listener (used as a button).
 */
public abstract class ComponentSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchView;

    @Bindable
    protected search.component.SearchBarComponent mComponent;

    /**
     * Kept as its own variable apart from mClickListener, so a caller may set either listener,
     * both or neither.
     */
    @Bindable
    protected android.view.View.OnFocusChangeListener mFocusChangeListener;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ComponentSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    public abstract void setComponent(@Nullable search.component.SearchBarComponent component);

    @Nullable
    public search.component.SearchBarComponent getComponent() {
        // Null until a component has been assigned to the field.
        return mComponent;
    }

    public abstract void setFocusChangeListener(@Nullable android.view.View.OnFocusChangeListener focusChangeListener);

    @Nullable
    public android.view.View.OnFocusChangeListener getFocusChangeListener() {
        // Returns the field directly; it does not read the listener back from searchView.
        return mFocusChangeListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the field directly, null when no click listener has been assigned.
        return mClickListener;
    }

    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the caller must add
        // the view itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_search_bar, root, attachToRoot);
    }

    @NonNull
    public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_search_bar, null, false);
    }

    public static ComponentSearchBarBinding bind(@NonNull View view) {
        // Binds a view already inflated from component_search_bar, returning the binding tied to
        // it.
        return DataBindingUtil.bind(view);
    }
}
