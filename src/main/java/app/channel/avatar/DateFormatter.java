package app.channel.avatar;

import biz.i20.campuzcore.util.extensions.DateKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /** The date as text in the given pattern (e.g. one from formatTime), in the device locale. */
    public static String format(Date date, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date);
    }

    // Dates of the current day show only the time, older ones the day and month.
    public final String formatTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // The returned value is a date pattern, not formatted text. A date on the current local
        // day gives "HH:mm", and any other date gives "dd MMM".
        return Intrinsics.areEqual(DateKt.toLocalDate(date), org.threeten.bp.LocalDate.now()) ? "HH:mm" : "dd MMM";
    }
}
