// Stand-in for com.kizitonwose.calendarview.model.InDateStyle (kizitonwose CalendarView 0.x, which
// no registry serves): which months show the previous month's last days in their first row.
package com.kizitonwose.calendarview.model;

public enum InDateStyle {
    ALL_MONTHS, FIRST_MONTH, NONE
}
