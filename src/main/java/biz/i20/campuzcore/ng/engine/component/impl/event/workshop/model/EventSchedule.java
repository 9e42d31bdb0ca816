/*
 * Immutable value holding an event's timing. equals and hashCode compare all three fields and
 * treat the end as nullable, so two schedules without an end are equal when the rest matches. The
 * Companion only exposes a fixed one-hour threetenbp Duration.
 */
package biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model;

import java.util.Objects;

/**
 * When an event takes place: start and optional end in epoch seconds, or the whole day.
 */
public final class EventSchedule {
    public static final Companion Companion = new Companion();

    private final boolean allDay;
    private final long start;
    /**
     * Null when no end is known; the type is boxed so that case can be told apart from 0.
     */
    private final Long end;

    public EventSchedule(boolean allDay, long start, Long end) {
        this.allDay = allDay;
        this.start = start;
        this.end = end;
    }

    public boolean getAllDay() {
        return allDay;
    }

    public long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals accepts a null end on either side, while allDay and start compare as
        // primitives.
        return other instanceof EventSchedule && allDay == ((EventSchedule) other).allDay
                && start == ((EventSchedule) other).start && Objects.equals(end, ((EventSchedule) other).end);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the fields and accepts a null end, which keeps it consistent with
        // equals.
        return Objects.hash(allDay, start, end);
    }

    public static final class Companion {
        /** Length given to an event whose end would not come after its start (one hour). */
        private final org.threeten.bp.Duration DEFAULT_EVENT_DURATION = org.threeten.bp.Duration.ofHours(1);

        private Companion() {
        }

        public final org.threeten.bp.Duration getDEFAULT_EVENT_DURATION() {
            return DEFAULT_EVENT_DURATION;
        }
    }
}
