// Stand-in for com.kizitonwose.calendarview.model.CalendarDay (kizitonwose CalendarView 0.x, which
// no registry serves): one cell of a month's grid, its date and the month it belongs to.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    /** The day of the month, 1 to 31. */
    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).date.equals(date) && ((CalendarDay) o).owner == owner;
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }
}
