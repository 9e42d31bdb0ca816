package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.ArrayList;

import k.d0.n_2;
import k.i0.d.j_2;

import q.c.a.h_2;
import q.c.a.i_2;

/**
 * Filter for places with events still coming today
 */
public final class TodayComingEventsFilter extends EventFilter {

    private final LocalDateRange dateRange;

    /**
     * The range runs from the current date-time to the start of tomorrow, so only the rest of
     * today is covered.
     */
    public TodayComingEventsFilter() {
        super("filterPlacesWithEventsComingToday");
        final h_2 nowDateTime = h_2.z();
        h_2 tomorrow = h_2.a(nowDateTime.b(1L).j(), i_2.h);
        this.dateRange = new LocalDateRange(nowDateTime, tomorrow);
    }

    private boolean isInDateRange(EntityObject event) {
        // Uses the start date when present and falls back to the end date, the reverse preference
        // of the coming-events filter.
        h_2 zonedStartDate = event.getDateTime(!event.hasProperty("dateStart") ? "dateEnd" : "dateStart");
        return dateRange.includesDateTime(zonedStartDate);
    }

    /**
     * Every range start must fall inside the rest of today; null means the event has no ranges and
     * the single-date check is used instead.
     */
    private Boolean allDatesInRange(EntityObject event) {
        final Iterable<LocalDateRange> dateRangeSeq = event.getLocalDates();
        if (dateRangeSeq != null) {
            final ArrayList<h_2> startDates = new ArrayList<>(n_2.a(dateRangeSeq, 10));
            for (LocalDateRange range : dateRangeSeq) {
                startDates.add(range.getStart());
            }
            final LocalDateRange range = dateRange;
            for (h_2 date : startDates) {
                if (!range.includesDateTime(date)) {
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
        final Boolean allMatch = allDatesInRange(event);
        return allMatch != null ? allMatch : isInDateRange(event);
    }
}
