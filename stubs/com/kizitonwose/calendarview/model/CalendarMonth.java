// Stand-in for com.kizitonwose.calendarview.model.CalendarMonth (kizitonwose CalendarView 0.x,
// which no registry serves): one page of the calendar, the rows of days of a month (or, when the
// calendar shows fewer rows than the month has, one part of them).
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;
    private final int indexInSameMonth;
    private final int numberOfSameMonth;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays, int indexInSameMonth, int numberOfSameMonth) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
        this.indexInSameMonth = indexInSameMonth;
        this.numberOfSameMonth = numberOfSameMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    /** The rows of the page, seven cells each; a cell is null where the style shows no day. */
    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getIndexInSameMonth() {
        return indexInSameMonth;
    }

    public int getNumberOfSameMonth() {
        return numberOfSameMonth;
    }
}
