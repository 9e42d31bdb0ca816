/*
 * Decides whether event entities fall on a day, fall within a range or collide with other events,
 * and expands events into lists of days. Each check first uses an event's explicit LocalDates
 * occurrences when present, and otherwise falls back to its dateStart and dateEnd properties.
 * overlapsAny tries the pairwise tests in a fixed order: occurrence lists, then the day-level
 * comparison when an all-day flag is set, then the time comparison when an end is missing, then
 * range intersection.
 */
package app.event.util;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDates;
import biz.i20.data.database.wrap.LocalDateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

public final class EventFilter {
    /**
     * Stateless shared instance, through which the static overlapsAny reaches the private helpers.
     */
    public static final EventFilter INSTANCE = new EventFilter();

    private EventFilter() {}

    /**
     * Returns true at the first colliding event and false for an empty collection; each pair goes
     * to exactly one test. A null from compareOccurrences means at least one side has no
     * occurrence list.
     */
    public static final boolean overlapsAny(EntityObject event, Collection<EntityObject> events) {
        for (EntityObject other : events) {
            Boolean occurrencesCollide = INSTANCE.compareOccurrences(event, other);
            boolean overlaps;
            if (occurrencesCollide != null) {
                overlaps = occurrencesCollide.booleanValue();
            } else if (INSTANCE.bothAllDay(event, other)) {
                overlaps = INSTANCE.occursInRange(event, other);
            } else if (INSTANCE.neitherHasEnd(event, other)) {
                // Reached only when neither event is flagged all-day and at least one lacks
                // dateEnd.
                overlaps = INSTANCE.datesOverlap(event, other);
            } else {
                // Here both events have dateEnd and neither is all-day, so their whole ranges are
                // intersected.
                overlaps = INSTANCE.overlapsEvent(event, other);
            }
            if (overlaps) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges the days of all events into one list with duplicates removed, sorted ascending; an
     * event with no usable start adds nothing.
     */
    public final List<LocalDate> expandAllDates(List<EntityObject> events) {
        ArrayList list = new ArrayList<>();
        for (EntityObject event : events) {
            CollectionsKt.addAll((Collection) list, (Iterable) expandDates(event));
        }
        return CollectionsKt.sorted(CollectionsKt.distinct((Iterable) list));
    }

    /**
     * Occurrence lists win over start and end properties: each range's days are appended in order,
     * and repeats are not removed here.
     */
    private final List<LocalDate> expandDates(EntityObject event) {
        Iterable localDates = event.getLocalDates();
        if (localDates != null) {
            List expanded = new ArrayList<>();
            for (LocalDateRange range : (Iterable<LocalDateRange>) localDates) {
                CollectionsKt.addAll((Collection) expanded, (Iterable) range.getDates());
            }
            return expanded;
        }
        ZonedDateTime date = event.zonedDateTimeOrNullFor("date");
        LocalDate firstDate;
        // The "date" property takes precedence, and "dateStart" is read only when "date" gives no
        // value.
        if (date == null || (firstDate = date.toLocalDate()) == null) {
            ZonedDateTime dateStart = event.zonedDateTimeOrNullFor("dateStart");
            firstDate = dateStart != null ? dateStart.toLocalDate() : null;
        }
        if (firstDate == null) {
            return CollectionsKt.emptyList();
        }
        ZonedDateTime dateEnd = event.zonedDateTimeOrNullFor("dateEnd");
        LocalDate lastDate = dateEnd != null ? dateEnd.toLocalDate() : null;
        // With no end, the event counts as a single day.
        if (lastDate == null) {
            return CollectionsKt.listOf(firstDate);
        }
        // every day from the first date up to and including the last date
        List dates = CollectionsKt.mutableListOf(new LocalDate[]{firstDate});
        // Example: first day 3 and last day 5 gives day 3, then days 4 and 5 from the loop.
        LocalDate day = firstDate;
        // An end before the start yields just the start date.
        while (day.isBefore(lastDate)) {
            day = day.plusDays(1L);
            dates.add(day);
        }
        return dates;
    }

    public final boolean occursInDateRange(EntityObject event, LocalDateRange dateRange) {
        Boolean rangeMatch = rangeMatch(event, dateRange);
        // Explicit occurrences decide when present; otherwise a range is built from the entity's
        // own dates.
        return rangeMatch != null ? rangeMatch.booleanValue() : matchesRange(event, dateRange);
    }

    private final boolean matchesRange(EntityObject event, LocalDateRange dateRange) {
        LocalDateRange eventRange = new LocalDateRange(event);
        return eventRange.intersectsWith(dateRange);
    }

    private final Boolean rangeMatch(EntityObject event, LocalDateRange dateRange) {
        LocalDates localDates = event.getLocalDates();
        return localDates != null ? Boolean.valueOf(localDates.intersectsWith(dateRange)) : null;
    }

    public final boolean isOccurringOn(EntityObject event, LocalDate date) {
        Boolean dateMatch = dateMatch(event, date);
        // Same precedence as occursInDateRange, but for a single day.
        return dateMatch != null ? dateMatch.booleanValue() : occursOn(event, date);
    }

    /**
     * Reads dateStart through getDateTime rather than the OrNull variant. The end is exclusive at
     * midnight: an event from day 3 10:00 to day 5 09:00 matches days 3, 4 and 5, but one ending
     * exactly at day 5 00:00 matches only days 3 and 4.
     */
    public final boolean occursOn(EntityObject event, LocalDate date) {
        LocalDateTime eventStart = event.getDateTime("dateStart");
        LocalDateTime eventEnd = event.getDateTimeOrNull("dateEnd");
        LocalDate dateStart = eventStart.toLocalDate();
        //some events are all day and do not have and end

        if (eventEnd == null) {
            // Without an end, only the start day matches.
            return Intrinsics.areEqual(date, dateStart);
        }
        else {
            return date.compareTo(dateStart) >= 0
                    && LocalDateTime.of(date, LocalTime.MIDNIGHT).compareTo(eventEnd) < 0;
        }
    }

    /**
     * Tri-state: null signals that the event has no occurrence list and the caller must fall back
     * to start and end.
     */
    public final Boolean dateMatch(EntityObject event, LocalDate date) {
        LocalDates localDates = event.getLocalDates();
        return localDates != null ? Boolean.valueOf(localDates.intersectsWith(date)) : null;
    }

    private final boolean overlapsEvent(EntityObject event, EntityObject other) {
        LocalDateRange start = new LocalDateRange(event);
        LocalDateRange end = new LocalDateRange(other);
        return start.intersectsWith(end);
    }

    /**
     * Compares full date-times. When exactly one event has an end, the ended one is the span and
     * the other's start is a point. The point matches if it equals the span's start or end or lies
     * strictly between them, so both ends are inclusive. Example: with a span of 10:00 to 12:00, a
     * point at 12:00 matches through endDateSame, but 12:01 does not.
     */
    private final boolean datesOverlap(EntityObject event,
                                       EntityObject event2) {
        LocalDateTime start1;
        LocalDateTime end1;
        LocalDateTime start2;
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
            return Intrinsics.areEqual(event.getDateTime("dateStart"), event2.getDateTime("dateStart"));
        }
        boolean startDateSame = Intrinsics.areEqual(start2, start1);
        boolean endDateSame = Intrinsics.areEqual(start2, end1);
        //occurs on event 1, any time between its start and end date/time
        boolean occursOnEvent1 = start2.isAfter(start1) && start2.isBefore(end1);
        return startDateSame || endDateSame || occursOnEvent1;
    }

    /**
     * Same rule as datesOverlap, but on calendar days, so times are ignored: a span from day 3 to
     * day 5 matches a point starting on day 5 at any hour. When both events or neither have an
     * end, only the start days are compared.
     */
    private final boolean occursInRange(EntityObject event, EntityObject invitation) {
        LocalDate start1;
        LocalDate end1;
        LocalDate start2;
        if (event.hasProperty("dateEnd") && !invitation.hasProperty("dateEnd")) {
            start1 = event.getDateTime("dateStart").toLocalDate();
            end1 = event.getDateTime("dateEnd").toLocalDate();
            start2 = invitation.getDateTime("dateStart").toLocalDate();
        }
        else if (invitation.hasProperty("dateEnd") && !event.hasProperty("dateEnd")) {
            start1 = invitation.getDateTime("dateStart").toLocalDate();
            end1 = invitation.getDateTime("dateEnd").toLocalDate();
            start2 = event.getDateTime("dateStart").toLocalDate();
        }
        else {
            return Intrinsics.areEqual(event.getDateTime("dateStart").toLocalDate(), invitation.getDateTime("dateStart").toLocalDate());
        }
        boolean startDateSame = Intrinsics.areEqual(start2, start1);
        boolean endDateSame = Intrinsics.areEqual(start2, end1);
        //occurs on any day between event 1 start and end date
        boolean occursOnEvent1 = start2.isAfter(start1) && start2.isBefore(end1);
        return startDateSame || endDateSame || occursOnEvent1;
    }

    /**
     * True when at least one of the two has isAllDayEvent set; a missing flag counts as false.
     */
    private final boolean bothAllDay(EntityObject event, EntityObject event2) {
        for (Object item : CollectionsKt.listOf(new EntityObject[]{event, event2})) {
            if (((EntityObject) item).getBoolean("isAllDayEvent", false)) {
                return true;
            }
        }
        return false;
    }

    private final boolean neitherHasEnd(EntityObject event, EntityObject event2) {
        // true as soon as one of the two events has no end
        for (Object item : CollectionsKt.listOf(new EntityObject[]{event, event2})) {
            // Used by overlapsAny to send pairs with a missing end to the start-time comparison.
            if (!((EntityObject) item).hasProperty("dateEnd")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null unless both events carry occurrence lists; when both do, those lists alone decide.
     */
    private final Boolean compareOccurrences(EntityObject event, EntityObject event2) {
        LocalDates occurrences1 = event.getLocalDates();
        Boolean result = null;
        if (occurrences1 != null) {
            LocalDates occurrences2 = event2.getLocalDates();
            if (occurrences2 != null) {
                result = occurrences1.intersectsWith(occurrences2);
            }
        }
        return result;
    }
}
