/*
 * Binds one date-and-time pair of an event schedule. There are no variables, so callers use
 * inflate or bind and then write into date and time directly.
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
 * Binding of layout/component_event_workshop_schedule_date: the date and the time of one end of an
 * event's schedule line.
 */
public abstract class ComponentEventWorkshopScheduleDateBinding extends ViewDataBinding {
    /**
     * Both text views are final and set once by the constructor.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView time;

    protected ComponentEventWorkshopScheduleDateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView date
            , android.widget.TextView time) {
        // No included binding, so no setContainedBinding call follows.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.time = time;
    }

    @NonNull
    public static ComponentEventWorkshopScheduleDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_event_workshop_schedule_date, root, attachToRoot);
    }

    @NonNull
    public static ComponentEventWorkshopScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller places the root view, and XML layout parameters of
        // the root are not applied.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_event_workshop_schedule_date, null, false);
    }

    public static ComponentEventWorkshopScheduleDateBinding bind(@NonNull View view) {
        // The cast to this type happens at the return, so a view of another binding layout throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
