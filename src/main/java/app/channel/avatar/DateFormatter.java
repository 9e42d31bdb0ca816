package app.channel.avatar;

import biz.i20.campuzcore.util.extensions.DateKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    // Dates of the current day show only the time, older ones the day and month.
    public final String formatTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // The returned value is a date pattern, not formatted text. A date on the current local
        // day gives "HH:mm", and any other date gives "dd MMM".
        return Intrinsics.areEqual(DateKt.toLocalDate2(date), org.threeten.bp.LocalDate.now()) ? "HH:mm" : "dd MMM";
    }
}
