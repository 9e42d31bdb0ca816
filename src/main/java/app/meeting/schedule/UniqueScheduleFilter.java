/*
 * Mapper applied to the schedule Single. It appends the related events captured at construction to
 * each schedule it receives, then drops repeats.
 */
package app.meeting.schedule;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class UniqueScheduleFilter implements Function<List<EntityObject>, List<EntityObject>> {
    private final List<EntityObject> filterEvents;
    
    /**
     * Appends the related events to the schedule and keeps only the first entity of each type and id
     */
    public final List<EntityObject> filterUnique(List<EntityObject> mySchedule) {
        // Schedule entries come before the related events, so on a clash the schedule's copy is
        // kept.
        Iterable<EntityObject> merged = CollectionsKt.plus(mySchedule, filterEvents);
        HashSet<Object> seenKeys = new HashSet<>();
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : merged) {
            // The key is the type followed by the id, so type "event" with id 12 gives "event12".
            // add returns false for a key already seen, which drops later duplicates and keeps the
            // first-seen order.
            if (seenKeys.add(entity.getType() + entity.getId())) {
                result.add(entity);
            }
        }
        return result;
    }
    
    @Override
    public List<EntityObject> apply(List<EntityObject> mySchedule) {
        return filterUnique(mySchedule);
    }
    
    UniqueScheduleFilter(List<EntityObject> filterEvents) {
        this.filterEvents = filterEvents;
    }
}
