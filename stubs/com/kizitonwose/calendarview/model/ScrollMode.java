// Stand-in for com.kizitonwose.calendarview.model.ScrollMode (kizitonwose CalendarView 0.x, which
// no registry serves): whether the calendar scrolls freely or stops on whole pages.
package com.kizitonwose.calendarview.model;

public enum ScrollMode {
    CONTINUOUS, PAGED
}
