package app.event.util;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.DateRangeList;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k.d0.n_2;
import k.i0.d.j_2;

import q.c.a.g_2;
import q.c.a.h_2;
import q.c.a.i_2;
import q.c.a.u;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();

    private EventFilter() {}

    /**
     * The first of four checks that applies to a pair decides it, so the order matters: stored
     * occurrence lists win over the all-day rule, which wins over the no-end rule. The loop
     * returns true on the first overlapping event, and false for an empty collection.
     */
    public static final boolean overlapsAny(EntityObject event, Collection<EntityObject> events) {
        for (EntityObject other : events) {
            // Null means at least one of the two events has no occurrence list, so the pair falls
            // through to the date-based checks.
            Boolean occurrencesCollide = INSTANCE.compareOccurrences(event, other);
            boolean overlaps;
            if (occurrencesCollide != null) {
                overlaps = occurrencesCollide.booleanValue();
            } else if (INSTANCE.bothAllDay(event, other)) {
                overlaps = INSTANCE.occursInRange(event, other);
            } else if (INSTANCE.neitherHasEnd(event, other)) {
                overlaps = INSTANCE.datesOverlap(event, other);
            } else {
                overlaps = INSTANCE.overlapsEvent(event, other);
            }
            if (overlaps) {
                return true;
            }
        }
        return false;
    }

    public final List<g_2> expandAllDates(List<EntityObject> events) {
        ArrayList list = new ArrayList<>();
        for (EntityObject event : events) {
            n_2.a((Collection) list, (Iterable) expandDates(event));
        }
        return n_2.p(n_2.e((Iterable) list));
    }

    /**
     * Uses stored occurrences when present; otherwise it takes "date", falling back to
     * "dateStart", and fills in each day through "dateEnd". With no start it yields an empty list,
     * and with no end it yields just the start.
     */
    private final List<g_2> expandDates(EntityObject event) {
        Iterable localDates = event.getLocalDates();
        if (localDates != null) {
            List expanded = new ArrayList<>();
            for (LocalDateRange range : (Iterable<LocalDateRange>) localDates) {
                n_2.a((Collection) expanded, (Iterable) range.getDates());
            }
            return expanded;
        }
        u date = event.getProperty("date");
        g_2 firstDate;
        if (date == null || (firstDate = date.q()) == null) {
            u dateStart = event.getProperty("dateStart");
            firstDate = dateStart != null ? dateStart.q() : null;
        }
        if (firstDate == null) {
            return n_2.a();
        }
        u dateEnd = event.getProperty("dateEnd");
        g_2 lastDate = dateEnd != null ? dateEnd.q() : null;
        if (lastDate == null) {
            return n_2.a(firstDate);
        }
        // every day from the first date up to and including the last date
        List dates = n_2.e(new g_2[]{firstDate});
        g_2 day = firstDate;
        // This loop assumes dateEnd is on or after the start. An end before the start never equals
        // day, so the loop would not stop.
        while (!j_2.a(day, lastDate)) {
            day = day.c(1L);
            dates.add(day);
        }
        return dates;
    }

    public final boolean occursInDateRange(EntityObject event, LocalDateRange dateRange) {
        Boolean rangeMatch = rangeMatch(event, dateRange);
        return rangeMatch != null ? rangeMatch.booleanValue() : matchesRange(event, dateRange);
    }

    private final boolean matchesRange(EntityObject event, LocalDateRange dateRange) {
        LocalDateRange eventRange = new LocalDateRange(event);
        return eventRange.overlaps(dateRange);
    }

    private final Boolean rangeMatch(EntityObject event, LocalDateRange dateRange) {
        DateRangeList localDates = event.getLocalDates();
        return localDates != null ? Boolean.valueOf(localDates.collidesWith(dateRange)) : null;
    }

    public final boolean isOccurringOn(EntityObject event, g_2 date) {
        Boolean dateMatch = dateMatch(event, date);
        return dateMatch != null ? dateMatch.booleanValue() : occursOn(event, date);
    }

    /**
     * Uses dateStart directly, so the event must have one. With an end, the day counts when it is
     * on or after the start day and its start of day is before the end.
     */
    public final boolean occursOn(EntityObject event, g_2 date) {
        h_2 eventStart = event.getDateTime("dateStart");
        h_2 eventEnd = event.getDateTimeOrNull("dateEnd");
        g_2 dateStart = eventStart.j();
        //some events are all day and do not have and end

        if (eventEnd == null) {
            // Without an end, only the start day matches.
            return j_2.a(date, dateStart);
        }
        else {
            return date.compareTo(dateStart) >= 0
                    && h_2.a(date, i_2.h).compareTo(eventEnd) < 0;
        }
    }

    public final Boolean dateMatch(EntityObject event, g_2 date) {
        DateRangeList localDates = event.getLocalDates();
        return localDates != null ? Boolean.valueOf(localDates.contains(date)) : null;
    }

    private final boolean overlapsEvent(EntityObject event, EntityObject other) {
        LocalDateRange start = new LocalDateRange(event);
        LocalDateRange end = new LocalDateRange(other);
        return start.overlaps(end);
    }

    /**
     * When exactly one event has an end, it checks whether the other's start falls inside that
     * span, inclusive at both ends. When both or neither have an end, only an identical start time
     * counts.
     */
    private final boolean datesOverlap(EntityObject event,
                                       EntityObject event2) {
        h_2 start1;
        h_2 end1;
        h_2 start2;
        if (event.hasProperty("dateEnd") && !event2.hasProperty("dateEnd")) {
            start1 = event.getDateTime("dateStart");
            end1 = event.getDateTime("dateEnd");
            start2 = event2.getDateTime("dateStart");
        }
        else if (event2.hasProperty("dateEnd") && !event.hasProperty("dateEnd")) {
            start1 = event2.getDateTime("dateStart");
            end1 = event2.getDateTime("dateEnd");
            start2 = event.getDateTime("dateStart");
        }
        else {
            //return true if start time is same
            return j_2.a(event.getDateTime("dateStart"), event2.getDateTime("dateStart"));
        }
        boolean startDateSame = j_2.a(start2, start1);
        boolean endDateSame = j_2.a(start2, end1);
        //occurs on event 1, any time between its start and end date/time
        boolean occursOnEvent1 = start2.b(start1) && start2.c(end1);
        return startDateSame || endDateSame || occursOnEvent1;
    }

    /**
     * This has the same rule as datesOverlap, but it compares calendar days only, so times of day
     * are ignored.
     */
    private final boolean occursInRange(EntityObject event, EntityObject invitation) {
        g_2 start1;
        g_2 end1;
        g_2 start2;
        if (event.hasProperty("dateEnd") && !invitation.hasProperty("dateEnd")) {
            start1 = event.getDateTime("dateStart").j();
            end1 = event.getDateTime("dateEnd").j();
            start2 = invitation.getDateTime("dateStart").j();
        }
        else if (invitation.hasProperty("dateEnd") && !event.hasProperty("dateEnd")) {
            start1 = invitation.getDateTime("dateStart").j();
            end1 = invitation.getDateTime("dateEnd").j();
            start2 = event.getDateTime("dateStart").j();
        }
        else {
            return j_2.a(event.getDateTime("dateStart").j(), invitation.getDateTime("dateStart").j());
        }
        boolean startDateSame = j_2.a(start2, start1);
        boolean endDateSame = j_2.a(start2, end1);
        //occurs on any day between event 1 start and end date
        boolean occursOnEvent1 = start2.b(start1) && start2.c(end1);
        return startDateSame || endDateSame || occursOnEvent1;
    }

    private final boolean bothAllDay(EntityObject event, EntityObject event2) {
        for (Object item : n_2.c(new EntityObject[]{event, event2})) {
            if (((EntityObject) item).get("isAllDayEvent", false)) {
                return true;
            }
        }
        return false;
    }

    private final boolean neitherHasEnd(EntityObject event, EntityObject event2) {
        // true as soon as one of the two events has no end
        for (Object item : n_2.c(new EntityObject[]{event, event2})) {
            if (!((EntityObject) item).hasProperty("dateEnd")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null unless both events carry occurrence lists, so the caller can fall back to the
     * date checks.
     */
    private final Boolean compareOccurrences(EntityObject event, EntityObject event2) {
        DateRangeList occurrences1 = event.getLocalDates();
        Boolean result = null;
        if (occurrences1 != null) {
            DateRangeList occurrences2 = event2.getLocalDates();
            if (occurrences2 != null) {
                result = occurrences1.collidesWith(occurrences2);
            }
        }
        return result;
    }
}
