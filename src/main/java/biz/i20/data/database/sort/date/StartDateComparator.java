/*
 * Orders entities by start date-time, earliest first. Each side resolves through three sources in
 * turn: the start of the LocalDates range chosen by the zone field, then the "dateStart" field,
 * then the "date" field.
 */
package biz.i20.data.database.sort.date;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDates;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class StartDateComparator implements Comparator<EntityObject> {
    private LocalDate zone;

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        Intrinsics.checkParameterIsNotNull(lhs, "lhs");
        Intrinsics.checkParameterIsNotNull(rhs, "rhs");

        LocalDates lhsRanges = lhs.getLocalDates();
        LocalDateRange lhsRange = lhsRanges != null ? lhsRanges.get(zone) : null;
        LocalDateTime lhsDateStart = lhsRange != null ? lhsRange.getStart() : null;
        // getDateTimeOrNull lets a missing "dateStart" fall through to the "date" lookup instead
        // of ending the chain.
        if (lhsDateStart == null) {
            lhsDateStart = lhs.getDateTimeOrNull("dateStart");
        }
        if (lhsDateStart == null) {
            lhsDateStart = lhs.getDateTime("date");
        }
        LocalDates rhsRanges = rhs.getLocalDates();
        LocalDateRange rhsRange = rhsRanges != null ? rhsRanges.get(zone) : null;
        LocalDateTime rhsDateStart = rhsRange != null ? rhsRange.getStart() : null;
        if (rhsDateStart == null) {
            rhsDateStart = rhs.getDateTimeOrNull("dateStart");
        }
        if (rhsDateStart == null) {
            rhsDateStart = rhs.getDateTime("date");
        }

        // LocalDateTime.compareTo is chronological, so a range start of 9:00 against a "date" of
        // 8:00 gives a positive result and rhs sorts first.
        return lhsDateStart.compareTo(rhsDateStart);
    }
}
