// Stand-in for com.kizitonwose.calendarview.ui.ViewContainer (kizitonwose CalendarView 0.x, which
// no registry serves): holds the views of one day cell, made once per cell by the day binder.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
