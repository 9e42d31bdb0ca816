package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentCalendarBinding and its implementation (layout/component_calendar);
 * the views are those of ComponentCalendarBinding.
 */
public abstract class AppBarBinding extends ComponentCalendarBinding {

    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.FrameLayout content
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount, appBar, content, fab, progressBar);
    }
}
