/*
 * Wraps one opening-hours entity of a place, read once in the constructor into three strings. The
 * day name is matched against All7Dates to get a Calendar day. weekIndex turns that into a
 * Monday-first index, which compareTo and daysAreSibling use. timeInterval and isDayOff look only
 * at the time texts.
 */
package biz.i20.data.database.wrap;

import android.content.Context;

import biz.i20.data.database.entity.EntityObject;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The opening hours of a place on one day of the week: the day ("day", an English day name such as
 * "monday") and the opening and closing times ("startTime", "endTime", e.g. "09:00"). A day with no
 * times is a day off. Days sort in week order, Monday first.
 */
public final class OpeningHours implements Comparable<OpeningHours> {
    /** The day names in Calendar order: Sunday is Calendar.SUNDAY (1). */
    public static final List<String> All7Dates = CollectionsKt.listOf("sunday", "monday", "tuesday",
            "wednesday", "thursday", "friday", "saturday");

    private final String day;
    private final String startTime;
    private final String endTime;

    public OpeningHours(EntityObject entity) {
        // Lower-cased with Locale.ROOT so "Monday" or "MONDAY" still matches All7Dates, whatever
        // the device language.
        this.day = entity.getStringOrEmpty("day").toLowerCase(Locale.ROOT);
        this.startTime = entity.getStringOrEmpty("startTime");
        this.endTime = entity.getStringOrEmpty("endTime");
    }

    public final String getDay() {
        return day;
    }

    /** The day as a Calendar day of the week (1 = Sunday ... 7 = Saturday), 0 for an unknown day. */
    public final int getCalendarDay() {
        // indexOf gives -1 for a name not in the list, so the sum is 0. For example, "sunday"
        // gives 1 and "monday" gives 2.
        return All7Dates.indexOf(day) + 1;
    }

    public final boolean isValid() {
        return getCalendarDay() > 0;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final boolean isDayOff() {
        // isBlank also counts text made only of spaces, so one missing or blank time is enough to
        // make it a day off.
        return StringsKt.isBlank(startTime) || StringsKt.isBlank(endTime);
    }

    /** The short name of the day in the device's language, e.g. "Mon". */
    public final String getDisplayDay() {
        Calendar calendar = Calendar.getInstance();
        // Only the day of the week changes and the rest of the current date stays. getDisplayName
        // reads just this field.
        calendar.set(Calendar.DAY_OF_WEEK, getCalendarDay());
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

    /** "09:00 – 18:00", or "—" for a day off. */
    public final String timeInterval(Context ctx) {
        return isDayOff() ? "\u2014" : startTime + " \u2013 " + endTime;
    }

    /** Whether the other day directly follows or precedes this one in the week (Monday to Sunday). */
    public final boolean daysAreSibling(OpeningHours other) {
        // Week indexes run from Monday 0 to Sunday 6, so Sunday and Monday differ by 6 and are not
        // siblings, while Monday and Tuesday differ by 1.
        return Math.abs(weekIndex() - other.weekIndex()) == 1;
    }

    /** Whether both have the same start and end times. */
    public final boolean timeEquals(OpeningHours other) {
        // An exact text match, so "9:00" and "09:00" differ.
        return startTime.equals(other.startTime) && endTime.equals(other.endTime);
    }

    // 0 for Monday ... 6 for Sunday
    private int weekIndex() {
        // Shifts Calendar days (Sunday 1 to Saturday 7) so Monday comes first: Monday 2 gives 7 %
        // 7 = 0, Saturday 7 gives 12 % 7 = 5, and Sunday 1 gives 6.
        return (getCalendarDay() + 5) % 7;
    }

    @Override
    public int compareTo(OpeningHours other) {
        // Two entries for the same day compare equal, so a stable sort keeps their input order.
        return Integer.compare(weekIndex(), other.weekIndex());
    }

    @Override
    public String toString() {
        return day + " " + startTime + "-" + endTime;
    }
}
