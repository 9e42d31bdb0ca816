/*
 * Keeps the entities whose dates overlap the window from the current local time to "range" hours
 * later.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDates;
import biz.i20.data.database.wrap.LocalDateRange;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import org.threeten.bp.LocalDateTime;

public final class FilterNow extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        // "range" counts hours: at 14:00 with range 2, the window is 14:00 to 16:00, and a range
        // of 0 makes it a single instant.
        long range = getLong("range");
        // Read once per call, so every entity is tested against the same window in the system's
        // default zone.
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime until = now.plusHours(range);
        LocalDateRange nowRange = new LocalDateRange(now, until);
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            LocalDates ranges = entity.getLocalDates();
            Boolean intersects;
            if (ranges != null) {
                intersects = ranges.intersectsWith(nowRange);
            } else {
                intersects = null;
            }
            // Without own date ranges, the entity's overall range is used.
            if (intersects != null ? intersects.booleanValue() : new LocalDateRange(entity).intersectsWith(nowRange)) {
                result.add(entity);
            }
        }
        return result;
    }
    
    public FilterNow(FilterModel model) {
        super(model, "now");
    }
}
