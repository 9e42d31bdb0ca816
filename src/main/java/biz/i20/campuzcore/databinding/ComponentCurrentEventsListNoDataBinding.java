/*
 * Binds the empty-state frame of the current events list. It has no view fields and only one
 * boolean variable. inflate or bind gives a concrete subclass, setExpanded pushes the flag in, and
 * getExpanded reads it back.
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
 * Binding of layout/component_current_events_list_no_data, the frame shown when the current events list
 * is empty; its expanded variable sets whether the frame is expanded.
 */
public abstract class ComponentCurrentEventsListNoDataBinding extends ViewDataBinding {

    /**
     * Defaults to false, so the frame starts collapsed until setExpanded(true) is called.
     */
    @Bindable
    protected boolean expanded;

    /**
     * No view references are passed, because the layout exposes no views with ids to this class.
     */
    protected ComponentCurrentEventsListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the concrete subclass stores the flag and refreshes the layout.
     */
    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return expanded;
    }

    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_current_events_list_no_data, root, attachToRoot);
    }

    @NonNull
    public static ComponentCurrentEventsListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_current_events_list_no_data, null, false);
    }

    public static ComponentCurrentEventsListNoDataBinding bind(@NonNull View view) {
        // The result is cast to this type at the return, so a view of another binding layout
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
