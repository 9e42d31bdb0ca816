// Stand-in for com.kizitonwose.calendarview.model.OutDateStyle (kizitonwose CalendarView 0.x, which
// no registry serves): whether the next month's first days fill a month's last row, or every row up
// to six, or none.
package com.kizitonwose.calendarview.model;

public enum OutDateStyle {
    END_OF_ROW, END_OF_GRID, NONE
}
