/*
 * Keeps places holding an event that starts between now and the coming midnight, using wall-clock
 * local times. An event with a list of date ranges needs every range's start in that window.
 * Otherwise one start date is tested, or the end date when no start is set.
 */
package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Filter for places with events still coming today
 */
public final class TodayComingEventsFilter extends EventFilter {

    /**
     * Runs from the construction moment to the start of the next day; a filter built at 14:30
     * spans 14:30 up to 00:00 the following day.
     */
    private final LocalDateRange dateRange;

    public TodayComingEventsFilter() {
        super("filterPlacesWithEventsComingToday");
        final LocalDateTime nowDateTime = LocalDateTime.now();
        // plusDays, then toLocalDate, then LocalTime.MIN gives the next day's midnight whatever
        // the current time of day.
        LocalDateTime tomorrow = LocalDateTime.of(nowDateTime.plusDays(1L).toLocalDate(), LocalTime.MIN);
        this.dateRange = new LocalDateRange(nowDateTime, tomorrow);
    }

    private boolean isInDateRange(EntityObject event) {
        LocalDateTime zonedStartDate = event.getDateTime(!event.hasProperty("dateStart") ? "dateEnd" : "dateStart");
        return dateRange.intersectsWith(zonedStartDate);
    }

    private Boolean allDatesInRange(EntityObject event) {
        final Iterable<LocalDateRange> dateRangeSeq = event.getLocalDates();
        if (dateRangeSeq != null) {
            final ArrayList<LocalDateTime> startDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateRangeSeq, 10));
            for (LocalDateRange range : dateRangeSeq) {
                startDates.add(range.getStart());
            }
            final LocalDateRange range = dateRange;
            for (LocalDateTime date : startDates) {
                if (!range.intersectsWith(date)) {
                    return false;
                }
            }
            return true;
        }
        // Null tells matchesEvent that there is no range list, so it falls back to the single date
        // property.
        return null;
    }

    @Override
    public boolean matchesEvent(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        final Boolean allMatch = allDatesInRange(event);
        return allMatch != null ? allMatch : isInDateRange(event);
    }
}
