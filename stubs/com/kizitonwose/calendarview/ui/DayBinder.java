// Stand-in for com.kizitonwose.calendarview.ui.DayBinder (kizitonwose CalendarView 0.x, which no
// registry serves): makes the container of a day cell's view and shows a day in it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
