package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.ZonedDateRange;

import java.util.ArrayList;

import k.d0.n_2;
import k.i0.d.j_2;

import q.c.a.u;

/**
 * Filter for places with coming events
 */
public final class ComingEventsFilter extends EventFilter {

    /**
     * Captured once at construction, so a long-lived filter instance keeps comparing against the
     * same moment.
     */
    private final u now;

    public ComingEventsFilter() {
        super("filterPlacesWithEventsComing");
        now = u.C();
    }

    /**
     * Compares the end date when the event has one, otherwise the start date; the event counts as
     * coming while that date is after the time captured at construction.
     */
    private boolean matchesDate(EntityObject event) {
        u startDate = event.getZonedDateTime(!event.hasProperty("dateEnd") ? "dateStart" : "dateEnd");
        return startDate.b(now);
    }

    /**
     * Returns null when the event has no date ranges, so the caller can fall back to the
     * single-date check; an empty range list yields true.
     */
    private Boolean allDatesMatch(EntityObject event) {
        final Iterable<ZonedDateRange> dateRangeSeq = event.getZonedDates();
        if (dateRangeSeq != null) {
            final ArrayList<u> startDates = new ArrayList<>(n_2.a(dateRangeSeq, 10));
            for (ZonedDateRange range : dateRangeSeq) {
                startDates.add(range.getStart());
            }
            for (u date : startDates) {
                if (!date.b(now)) {
                    return false;
                }
            }
            return true;
        }
        return null;
    }

    @Override
    public boolean matchesEvent(EntityObject event) {
        j_2.b(event, "event");
        final Boolean allMatch = allDatesMatch(event);
        return allMatch != null ? allMatch : matchesDate(event);
    }
}
