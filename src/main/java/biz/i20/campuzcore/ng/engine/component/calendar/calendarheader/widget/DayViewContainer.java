package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget;

/**
 * A day of the calendar header (CalendarHeaderBinding). The layouts read no member of it.
 */
public class DayViewContainer {
}
