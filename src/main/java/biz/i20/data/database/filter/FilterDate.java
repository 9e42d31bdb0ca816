/*
 * Keeps the entities that occur on one calendar day, held as a timestamp under "value" and turned
 * into a LocalDate on first use. filterEntities sends each entity to matchesEntity, which asks
 * EventFilter.isOccurringOn for plain entities and goes through a section's "event" and "contest"
 * children via matchesAnyEvent. The Companion builds filters from a LocalDate or from epoch
 * seconds by writing "value" onto a filter created without a model.
 */
package biz.i20.data.database.filter;

import app.event.util.EventFilter;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class FilterDate extends biz.i20.data.database.filter.FilterObject {
    public static final biz.i20.data.database.filter.FilterDate.Companion Companion = new Companion();

    // For Kotlin callers, which cannot reach the Companion field's methods.
    public static FilterDate forDate(LocalDate date) {
        return Companion.fromDate(date);
    }
    /**
     * Kotlin Lazy computes the date once and caches it, so "value" must be set before the first
     * getDate call, as fromTimestamp does.
     */
    private final kotlin.Lazy<LocalDate> date$delegate;
    
    // A section matches when any of its events or contests matches; other entities are checked directly.
    private final boolean matchesEntity(biz.i20.data.database.entity.EntityObject event, LocalDate date) {
        return event.isType("section") ? matchesAnyEvent(event, date) : EventFilter.INSTANCE.isOccurringOn(event, date);
    }
    
    /**
     * Stops at the first matching child and returns false for a section with no event or contest
     * children.
     */
    private final boolean matchesAnyEvent(biz.i20.data.database.entity.EntityObject section, LocalDate date) {
        List<EntityObject> children = section.getChildren(new String[]{"event", "contest"});
        for (EntityObject child : children) {
            if (matchesEntity(child, date)) {
                return true;
            }
        }
        return false;
    }
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            // getDate is called for each entity, but the lazy delegate converts the stored value
            // only once per filter.
            if (matchesEntity(entity, getDate())) {
                result.add(entity);
            }
        }
        return result;
    }
    
    public final LocalDate getDate() {
        return date$delegate.getValue();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return getDate().toString();
    }
    
    public FilterDate(FilterModel model) {
        super(model, "date_equal");
        // The conversion is deferred rather than done here so that a filter built with a null
        // model can still receive its "value" afterwards.
        date$delegate = LazyKt.lazy(() -> getDateTime("value").toLocalDate());
    }
    
    public FilterDate() {
        this(null);
    }
    
    public static final class Companion {
        
        // Uses the start of the given day in the system time zone.
        public final biz.i20.data.database.filter.FilterDate fromDate(LocalDate date) {
            LocalDateTime dateTime = LocalDateTime.of(date, LocalTime.MIDNIGHT);
            ZoneId zone = ZoneId.systemDefault();
            // The offset is looked up for that local date-time, so it follows the zone's rules on
            // that day; in a zone at +02:00, local midnight is 7200 seconds before UTC midnight.
            Instant instant = dateTime.toInstant(zone.getRules().getOffset(dateTime));
            return fromTimestamp(instant.getEpochSecond());
        }
        
        public final biz.i20.data.database.filter.FilterDate fromTimestamp(long timestamp) {
            FilterDate filter = new FilterDate(null);
            filter.setValue("value", Long.valueOf(timestamp));
            return filter;
        }
        
        private Companion() {
            super();
        }
    }
}
