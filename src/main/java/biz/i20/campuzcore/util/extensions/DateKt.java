/*
 * Conversions and calendar checks between java.util.Date and the ThreeTen date types. Every
 * conversion and check uses the device's default time zone, and the checks read the current clock
 * on each call, so the same value can answer differently later. The Date overloads go through an
 * Instant of epoch milliseconds; the LocalDate overloads compare against LocalDate.now().
 */
package biz.i20.campuzcore.util.extensions;

import biz.i20.campuzcore.util.CommonUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class DateKt {
    public static final ZonedDateTime toZonedDateTime(long serverSeconds) {
        // Delegates to CommonUtils with the raw long; the check after it throws if that returns
        // null.
        ZonedDateTime zDateTime = CommonUtils.toZonedDateTime(serverSeconds);
        Intrinsics.checkExpressionValueIsNotNull(zDateTime, "Util.serverSecondsToZonedDateTime(this)");
        return zDateTime;
    }

    public static final boolean isToday(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isToday");
        ZonedDateTime zonedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
        ZonedDateTime zonedNow = ZonedDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(zonedDate, "zonedDate");
        Intrinsics.checkExpressionValueIsNotNull(zonedNow, "zonedNow");
        // Day-of-year alone would also match the same day in other years, so the year must match
        // too.
        return zonedDate.getYear() == zonedNow.getYear() && zonedDate.getDayOfYear() == zonedNow.getDayOfYear();
    }

    public static final boolean isAnotherYear(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isAnotherYear");
        LocalDate today = LocalDate.now();
        Intrinsics.checkExpressionValueIsNotNull(today, "LocalDate.now()");
        int year = today.getYear();
        // Any year other than the current one counts, past or future.
        return date.getYear() != year;
    }

    public static final boolean isExpired(LocalDateTime dateTime) {
        Intrinsics.checkParameterIsNotNull(dateTime, "$this$isExpired");
        // Strictly after: at exactly dateTime it is not yet expired.
        return LocalDateTime.now().isAfter(dateTime);
    }

    public static final Date toDate(LocalDateTime dateTime) {
        Intrinsics.checkParameterIsNotNull(dateTime, "$this$toDate");
        // The local time is placed in the default zone; a time that falls in a daylight-saving gap
        // is shifted forward by the length of the gap.
        return new Date(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public static final boolean isYesterday(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isYesterday");
        ZonedDateTime zonedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
        ZonedDateTime zonedNow = ZonedDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(zonedDate, "zonedDate");
        Intrinsics.checkExpressionValueIsNotNull(zonedNow, "zonedNow");
        // Comparing local dates handles month and year boundaries: on 1 January, a date on 31
        // December of the previous year matches.
        return zonedDate.toLocalDate().equals(zonedNow.toLocalDate().minusDays(1L));
    }

    public static final boolean isToday(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isToday");
        return Intrinsics.areEqual(date, LocalDate.now());
    }

    public static final LocalDate toLocalDate(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$toLocalDate");
        LocalDate localDate = toLocalDateTime(date).toLocalDate();
        Intrinsics.checkExpressionValueIsNotNull(localDate, "this.toLocalDateTime().toLocalDate()");
        return localDate;
    }

    public static final boolean isTomorrow(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isTomorrow");
        return Intrinsics.areEqual(date, LocalDate.now().plusDays(1L));
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$toLocalDateTime");
        LocalDateTime zoned = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
        Intrinsics.checkExpressionValueIsNotNull(zoned, "LocalDateTime.ofInstant(…, ZoneId.systemDefault())");
        return zoned;
    }

    public static final boolean isYesterday(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$isYesterday");
        return Intrinsics.areEqual(date, LocalDate.now().minusDays(1L));
    }

    public static final Date toDate(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$toDate");
        // Uses midnight at the start of the day, then converts through toDate(LocalDateTime).
        LocalDateTime localDateTime = date.atTime(0, 0);
        Intrinsics.checkExpressionValueIsNotNull(localDateTime, "atTime(0, 0)");
        return toDate(localDateTime);
    }
}
