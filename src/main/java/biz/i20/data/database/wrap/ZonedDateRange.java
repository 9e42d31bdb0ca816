/*
 * Holds a start and end ZonedDateTime, built directly or from an entity's "dateStart" and
 * "dateEnd" values, and answers calendar-day questions by turning each endpoint into its local
 * date in its own zone. equals, hashCode and toString give it value semantics over both fields;
 * ZonedDates.get uses includes to find the range covering a given day.
 */
package biz.i20.data.database.wrap;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.Intrinsics;

public final class ZonedDateRange
{
    private final ZonedDateTime start;
    private final ZonedDateTime end;

    /**
     * Either argument being null throws; nothing checks that start precedes end.
     */
    public ZonedDateRange(@NotNull final ZonedDateTime start, @NotNull final ZonedDateTime end) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(end, "end");
        this.start = start;
        this.end = end;
    }

    @NotNull
    public final ZonedDateTime getStart() {
        return this.start;
    }

    @NotNull
    public final ZonedDateTime getEnd() {
        return this.end;
    }

    /**
     * A null from either read fails the checks in the two-argument constructor.
     */
    public ZonedDateRange(final EntityObject entity) {
        this(entity.getZonedDateTime("dateStart"),
             entity.getZonedDateTime("dateEnd"));
    }

    /**
     * Times are ignored: a range from 09:00 to 23:00 on the same local date counts as one day.
     */
    public final boolean isSingleDay() {
        return Intrinsics.areEqual(this.start.toLocalDate(), this.end.toLocalDate());
    }

    public final boolean includes(@NotNull final LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        final LocalDate startDate = this.start.toLocalDate();
        final LocalDate endDate = this.end.toLocalDate();
         // Inclusive at both ends; if end's date precedes start's, no date matches.
         return date.compareTo(startDate) >= 0 && date.compareTo(endDate) <= 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ZonedDateRange) {
                final ZonedDateRange other = (ZonedDateRange) o;
                if (Intrinsics.areEqual(this.start, other.start) && Intrinsics.areEqual(this.end, other.end)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final ZonedDateTime start = this.start;
        final int result = (start != null ? start.hashCode() : 0) * 31;
        final ZonedDateTime end = this.end;
        return result + (end != null ? end.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZonedDateRange(start=" + this.start + ", end=" + this.end + ")";
    }

}
