// Stand-in for com.kizitonwose.calendarview.model.DayOwner (kizitonwose CalendarView 0.x, which no
// registry serves): whether a day shown in a month's grid belongs to that month or to the one
// before or after it.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
