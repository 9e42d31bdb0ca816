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
    public static final ZonedDateTime toZonedDateTime(long $this$toZonedDateTime) {
        ZonedDateTime zDateTime = CommonUtils.toZonedDateTime($this$toZonedDateTime);
        Intrinsics.checkExpressionValueIsNotNull(zDateTime, "Util.serverSecondsToZonedDateTime(this)");
        return zDateTime;
    }

    public static final boolean isToday(Date $this$isToday) {
        Intrinsics.checkParameterIsNotNull($this$isToday, "$this$isToday");
        // Both the date and now are read in the device's default zone, so the result depends on
        // the device time zone.
        ZonedDateTime zonedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli($this$isToday.getTime()), ZoneId.systemDefault());
        ZonedDateTime zonedNow = ZonedDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(zonedDate, "zonedDate");
        Intrinsics.checkExpressionValueIsNotNull(zonedNow, "zonedNow");
        return zonedDate.getYear() == zonedNow.getYear() && zonedDate.getDayOfYear() == zonedNow.getDayOfYear();
    }

    public static final boolean isAnotherYear(LocalDate $this$isAnotherYear) {
        Intrinsics.checkParameterIsNotNull($this$isAnotherYear, "$this$isAnotherYear");
        LocalDate today = LocalDate.now();
        Intrinsics.checkExpressionValueIsNotNull(today, "LocalDate.now()");
        int year = today.getYear();
        return $this$isAnotherYear.getYear() != year;
    }

    public static final boolean isExpired(LocalDateTime $this$isExpired) {
        Intrinsics.checkParameterIsNotNull($this$isExpired, "$this$isExpired");
        return LocalDateTime.now().isAfter($this$isExpired);
    }

    /**
     * Interprets the local date-time in the device's default zone before converting it to
     * epoch-based Date.
     */
    public static final Date toDate(LocalDateTime $this$toDate) {
        Intrinsics.checkParameterIsNotNull($this$toDate, "$this$toDate");
        return new Date($this$toDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public static final boolean isYesterday(Date $this$isYesterday) {
        Intrinsics.checkParameterIsNotNull($this$isYesterday, "$this$isYesterday");
        ZonedDateTime zonedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli($this$isYesterday.getTime()), ZoneId.systemDefault());
        ZonedDateTime zonedNow = ZonedDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(zonedDate, "zonedDate");
        Intrinsics.checkExpressionValueIsNotNull(zonedNow, "zonedNow");
        return zonedDate.toLocalDate().equals(zonedNow.toLocalDate().minusDays(1L));
    }

    /**
     * Compares against today's date in the device's default zone.
     */
    public static final boolean isToday(LocalDate $this$isToday) {
        Intrinsics.checkParameterIsNotNull($this$isToday, "$this$isToday");
        return Intrinsics.areEqual($this$isToday, LocalDate.now());
    }

    public static final LocalDate toLocalDate(Date $this$toLocalDate) {
        Intrinsics.checkParameterIsNotNull($this$toLocalDate, "$this$toLocalDate");
        LocalDate localDate = toLocalDateTime($this$toLocalDate).toLocalDate();
        Intrinsics.checkExpressionValueIsNotNull(localDate, "this.toLocalDateTime().toLocalDate()");
        return localDate;
    }

    public static final boolean isTomorrow(LocalDate $this$isTomorrow) {
        Intrinsics.checkParameterIsNotNull($this$isTomorrow, "$this$isTomorrow");
        return Intrinsics.areEqual($this$isTomorrow, LocalDate.now().plusDays(1L));
    }

    /**
     * The result has no zone. It shows the wall-clock time of the instant in the device's default
     * zone.
     */
    public static final LocalDateTime toLocalDateTime(Date $this$toLocalDateTime) {
        Intrinsics.checkParameterIsNotNull($this$toLocalDateTime, "$this$toLocalDateTime");
        LocalDateTime zoned = LocalDateTime.ofInstant(Instant.ofEpochMilli($this$toLocalDateTime.getTime()), ZoneId.systemDefault());
        Intrinsics.checkExpressionValueIsNotNull(zoned, "LocalDateTime.ofInstant(…, ZoneId.systemDefault())");
        return zoned;
    }

    public static final boolean isYesterday(LocalDate $this$isYesterday) {
        Intrinsics.checkParameterIsNotNull($this$isYesterday, "$this$isYesterday");
        return Intrinsics.areEqual($this$isYesterday, LocalDate.now().minusDays(1L));
    }

    /**
     * Uses the start of the day, 00:00, in the device's default zone.
     */
    public static final Date toDate(LocalDate $this$toDate) {
        Intrinsics.checkParameterIsNotNull($this$toDate, "$this$toDate");
        LocalDateTime localDateTime = $this$toDate.atTime(0, 0);
        Intrinsics.checkExpressionValueIsNotNull(localDateTime, "atTime(0, 0)");
        return toDate(localDateTime);
    }
}
