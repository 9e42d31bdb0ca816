/*
 * Holds a list of date ranges, one per date entity, and answers whether a date or other ranges
 * fall on any of them. Every check is a linear scan in list order that stops at the first range
 * LocalDateRange.intersectsWith accepts.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.threeten.bp.LocalDate;

/**
 * The dates of an entity that happens more than once (an event held on several days): one local
 * date range per date entity.
 */
public final class LocalDates extends ArrayList<LocalDateRange> {
    public static final Companion Companion = new Companion(null);

    public LocalDates(Collection<LocalDateRange> ranges) {
        // ArrayList's copy constructor copies the given ranges, so later changes to that
        // collection do not reach this list.
        super(ranges);
    }

    /** The first range that includes the date, or null. */
    public final LocalDateRange get(LocalDate date) {
        // When ranges overlap, the one earlier in the list wins.
        for (LocalDateRange range : this) {
            if (range.intersectsWith(date)) {
                return range;
            }
        }
        return null;
    }

    public final boolean intersectsWith(LocalDate date) {
        // An empty list never intersects.
        return get(date) != null;
    }

    public final boolean intersectsWith(LocalDateRange dateRange) {
        for (LocalDateRange range : this) {
            if (range.intersectsWith(dateRange)) {
                return true;
            }
        }
        return false;
    }

    public final boolean intersectsWith(LocalDates other) {
        // True as soon as any range of other meets any range here. An empty other gives false.
        for (LocalDateRange range : other) {
            if (intersectsWith(range)) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocalDates from(List<EntityObject> dates) {
            // Keeps the order of the date entities, so get checks ranges in content order.
            List<LocalDateRange> ranges = new ArrayList<>(dates.size());
            for (EntityObject date : dates) {
                ranges.add(new LocalDateRange(date));
            }
            return new LocalDates(ranges);
        }
    }
}
