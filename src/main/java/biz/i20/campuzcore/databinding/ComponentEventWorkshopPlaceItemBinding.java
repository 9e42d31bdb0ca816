/*
 * Binds one picked-place row of the event editor. It has no variables, so there is no setter or
 * getter: callers obtain it from inflate or bind and work on the icon, name and remove views
 * directly, for example by setting text or click listeners.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_event_workshop_place_item, one picked place of an event: its icon, name
 * and remove button.
 */
public abstract class ComponentEventWorkshopPlaceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView remove;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Only stores the three views; with no included binding there is nothing to register.
     */
    protected ComponentEventWorkshopPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView remove
            , android.widget.ImageView icon
            , android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remove = remove;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is attached to root only when attachToRoot is true; inside a RecyclerView
        // adapter the parent is usually passed with false.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_event_workshop_place_item, root, attachToRoot);
    }

    @NonNull
    public static ComponentEventWorkshopPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_event_workshop_place_item, null, false);
    }

    public static ComponentEventWorkshopPlaceItemBinding bind(@NonNull View view) {
        // The result is cast at this return, so a view of another binding layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
