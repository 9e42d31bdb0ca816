/*
 * Keeps places holding an event whose dates all lie after the moment the filter was built. An
 * event with a date range list is judged on every range's end; otherwise it is judged on a single
 * date property.
 */
package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.ZonedDateRange;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * Filter for places with coming events
 */
public final class ComingEventsFilter extends EventFilter {

    /**
     * Fixed at construction, so one instance keeps comparing against the same moment for as long
     * as it lives.
     */
    private final ZonedDateTime now;

    public ComingEventsFilter() {
        super("filterPlacesWithEventsComing");
        now = ZonedDateTime.now();
    }

    private boolean matchesDate(EntityObject event) {
        // Prefers dateEnd, so an event that started earlier but ends later still counts as coming.
        ZonedDateTime startDate = event.getZonedDateTime(!event.hasProperty("dateEnd") ? "dateStart" : "dateEnd");
        return startDate.isAfter(now);
    }

    private Boolean allDatesMatch(EntityObject event) {
        final Iterable<ZonedDateRange> dateRangeSeq = event.getZonedDates();
        if (dateRangeSeq != null) {
            final ArrayList<ZonedDateTime> startDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateRangeSeq, 10));
            for (ZonedDateRange range : dateRangeSeq) {
                startDates.add(range.getEnd());
            }
            for (ZonedDateTime date : startDates) {
                if (!date.isAfter(now)) {
                    return false;
                }
            }
            return true;
        }
        // Null rather than false means the event has no range list, so matchesEvent falls back to
        // the single date.
        return null;
    }

    @Override
    public boolean matchesEvent(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        final Boolean allMatch = allDatesMatch(event);
        return allMatch != null ? allMatch : matchesDate(event);
    }
}
