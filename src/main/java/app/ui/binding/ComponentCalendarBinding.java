/*
 * Declares the calendar layout's view fields and its screen-model variable. It also provides the
 * entry points that produce a binding: inflate builds the views from the layout id through
 * DataBindingUtil, while bind wraps views that are already inflated. A concrete subclass supplies
 * the setter and the binding passes.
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
 * Binding of layout/component_calendar: the calendar screen's app bar, content frame, progress bar and
 * fab, with the calendar component as its screen model.
 */
public abstract class ComponentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Stays null until a model is set; getScreenModel returns it unchanged.
     */
    @Bindable
    protected app.cache.collection.CalendarComponent mScreenModel;

    /**
     * The subclass passes in the views it mapped from the inflated tree; the local field count is
     * the number of observables it may register.
     */
    protected ComponentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.FrameLayout content
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.fab = fab;
        this.progressBar = progressBar;
    }

    public abstract void setScreenModel(@Nullable app.cache.collection.CalendarComponent screenModel);

    @Nullable
    public app.cache.collection.CalendarComponent getScreenModel() {
        return mScreenModel;
    }

    /**
     * With attachToRoot true, the inflated views are added to root; either way the returned
     * binding belongs to the layout's root view.
     */
    @NonNull
    public static ComponentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_calendar, root, attachToRoot);
    }

    /**
     * No parent is given, so the root view is left unattached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ComponentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_calendar, null, false);
    }

    /**
     * The view must be the root of this layout; DataBindingUtil.bind returns the binding for that
     * view.
     */
    public static ComponentCalendarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
