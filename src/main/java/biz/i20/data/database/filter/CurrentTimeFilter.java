/*
 * Keeps the entities that EventFilter reports as occurring within a range spanning two hours of
 * today. The hours are read from the filter's settings when filterEntities runs, so the range
 * follows the current clock.
 */
package biz.i20.data.database.filter;

import java.util.List;
import java.util.stream.Collectors;

import app.event.util.EventFilter;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.LocalDateRange;
import biz.i20.data.database.model.FilterModel;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class CurrentTimeFilter extends FilterObject {
    public CurrentTimeFilter(final FilterModel model) {
        super(model, "current_time");
    }

    public CurrentTimeFilter() {
        this(null);
    }

    private LocalDateRange currentTimeRange() {
        int leftBorder = getIntOrZero("left_pin_value");
        int rightBorder = getIntOrZero("right_pin_value");
        // A border of 0 falls back to the second key, so left_pin_value 0 with startTime 9 gives
        // hour 9; hour 0 itself can only come from both keys being zero or missing.
        if (leftBorder == 0) leftBorder = getIntOrZero("startTime");
        if (rightBorder == 0) rightBorder = getIntOrZero("endTime");
        final ZoneId zoneId = ZoneId.systemDefault();
        // withHour keeps today's minutes and seconds and throws DateTimeException for values
        // outside 0 to 23, so a stored 24 fails here.
        final LocalDateTime left = LocalDateTime.now(zoneId).withHour(leftBorder);
        final LocalDateTime right = LocalDateTime.now(zoneId).withHour(rightBorder);
        return new LocalDateRange(left, right);
    }

    @Override
    public List<EntityObject> filterEntities(List<EntityObject> entities) {
        final LocalDateRange range = currentTimeRange();
        return entities.stream()
                .filter(entity -> EventFilter.INSTANCE.occursInDateRange(entity, range))
                .collect(Collectors.toList());
    }
}
