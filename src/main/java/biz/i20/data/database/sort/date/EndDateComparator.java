/*
 * Orders entities by end date-time, earliest first. For each side the end comes from the
 * LocalDates range chosen by the zone field, and the entity's "dateEnd" value is used when there
 * is no range or the range has no end.
 */
package biz.i20.data.database.sort.date;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDates;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class EndDateComparator implements Comparator<EntityObject> {
    private LocalDate zone;

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        Intrinsics.checkParameterIsNotNull(lhs, "lhs");
        Intrinsics.checkParameterIsNotNull(rhs, "rhs");

        LocalDates lhsRanges = lhs.getLocalDates();
        LocalDateRange lhsRange = lhsRanges != null ? lhsRanges.get(zone) : null;
        LocalDateTime lhsDateEnd = lhsRange != null ? lhsRange.getEnd() : null;
        // Both sides resolve through the same two steps, so an entity that has only "dateEnd"
        // still compares against one that has a range end.
        if (lhsDateEnd == null) {
            lhsDateEnd = lhs.getDateTime("dateEnd");
        }
        LocalDates rhsRanges = rhs.getLocalDates();
        LocalDateRange rhsRange = rhsRanges != null ? rhsRanges.get(zone) : null;
        LocalDateTime rhsDateEnd = rhsRange != null ? rhsRange.getEnd() : null;
        if (rhsDateEnd == null) {
            rhsDateEnd = rhs.getDateTime("dateEnd");
        }

        // LocalDateTime.compareTo orders chronologically, so an end at 10:00 against one at 12:00
        // gives a negative result and lhs sorts first.
        return lhsDateEnd.compareTo(rhsDateEnd);
    }
}
