/*
 * Keeps places holding an event that falls on the local date the filter was built. A date range
 * list, when present, is asked whether it touches that date; otherwise only the calendar date of
 * dateStart is compared, ignoring its time.
 */
package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDates;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Filter for places with events is today
 */
public final class TodayEventsFilter extends EventFilter {

    private final LocalDate today;

    public TodayEventsFilter() {
        super("filterPlacesWithEventsToday");
        today = LocalDate.now();
    }

    private boolean matchesToday(EntityObject event) {
        return Intrinsics.areEqual(event.getDateTime("dateStart").toLocalDate(), today);
    }

    private Boolean matchesAnyToday(EntityObject event) {
        final LocalDates dates = event.getLocalDates();
        // Null when the event has no range list, which makes matchesEvent use the dateStart
        // comparison instead.
        return dates != null ? dates.intersectsWith(today) : null;
    }

    @Override
    public boolean matchesEvent(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        final Boolean matchesToday = matchesAnyToday(event);
        return matchesToday != null ? matchesToday : matchesToday(event);
    }
}
