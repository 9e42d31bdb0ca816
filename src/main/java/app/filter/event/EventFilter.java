package app.filter.event;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.wrap.EntityWrapper;

import app.place.util.Place;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An event filter is a place filter which checks whether on a place are matching events
 */
public abstract class EventFilter extends FilterObject {

    /**
     * No parent filter is passed, only the name.
     */
    public EventFilter(String name) {
        super(null, name);
    }

    /**
     * This function will check if an event of a place matches a filter
     * @param event The entity model we want to check
     * @return true if it is an event which is matching with filters. Otherwise false.
     */
    public boolean matchesEvent(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return true;
    }

    /**
     * Entities that are not places never match, whatever their events.
     */
    public boolean matchesPlace(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        final EntityWrapper<Place> place = new Place(entity);
        if (entity.isNamed("place")) {
            // A place matches when at least one of its events or contests matches
            final List<EntityObject> eventsAndContests = place.getAllRelated("event", "contest");
            for (EntityObject event : eventsAndContests) {
                if (matchesEvent(event)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<EntityObject> filterEntities(List<EntityObject> entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        final List<EntityObject> filtered = new ArrayList<>();
        for (EntityObject entity : entities) {
            if (this.matchesPlace(entity)) {
                filtered.add(entity);
            }
        }
        return filtered;
    }
}
