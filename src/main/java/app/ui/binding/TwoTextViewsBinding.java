package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentEventWorkshopScheduleDateBinding and its implementation
 * (layout/component_event_workshop_schedule_date); the views are those of that class.
 */
public abstract class TwoTextViewsBinding extends biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding {

    protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView date
            , android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount, date, time);
    }
}
