/*
 * Holds the calendar FrameLayout and the week LinearLayout as final fields, each set once by the
 * constructor. Subclasses must implement setViewModel, which accepts a TestScreenActivity or null.
 * This base keeps no reference to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.activity.screen.TestScreenActivity;

/**
 * Base of the binding of layout/activity_test: the calendar and week containers, and the test
 * screen as its view model.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout calendarContainer;
    @NonNull
    public final LinearLayout weekContainer;

    protected CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout calendarContainer
            , LinearLayout weekContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarContainer = calendarContainer;
        this.weekContainer = weekContainer;
    }

    public abstract void setViewModel(@Nullable TestScreenActivity viewModel);
}
