/*
 * Declares the calendar header layout's calendar and toolbar views and its header component
 * variable. inflate and bind obtain a binding through DataBindingUtil. A concrete subclass fills
 * the view fields through the constructor and implements setComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_calendar_header: the calendar widget under the toolbar that takes its
 * week-mode height, with the header component as its variable.
 */
public abstract class ComponentCalendarHeaderBinding extends ViewDataBinding {
    @NonNull
    public final biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarView calendar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Null until a component is set; getComponent returns it unchanged.
     */
    @Bindable
    protected calendar.header.view.CalendarHeaderComponent mComponent;

    /**
     * Stores the views handed over by the subclass; the fields are final, so they are set only
     * here.
     */
    protected ComponentCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarView calendar
            , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.toolbar = toolbar;
    }

    public abstract void setComponent(@Nullable calendar.header.view.CalendarHeaderComponent component);

    @Nullable
    public calendar.header.view.CalendarHeaderComponent getComponent() {
        return mComponent;
    }

    /**
     * With attachToRoot true, the inflated views are added to root; the result is the binding of
     * the layout's root view.
     */
    @NonNull
    public static ComponentCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_calendar_header, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ComponentCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_calendar_header, null, false);
    }

    /**
     * Returns the binding for a view that is already the root of this layout.
     */
    public static ComponentCalendarHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
