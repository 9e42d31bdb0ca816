/*
 * Filters favorite-change events for a list of places. It finds the first place with an "event"
 * relation to the event's id, reloads that place by id through the content manager, and puts the
 * reloaded object in the list at the old one's position. The list is changed in place, so a later
 * step that emits this same list object carries the refreshed place.
 */
package app.component.place.cluster;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ModelObject;

import io.reactivex.functions.Predicate;

import java.util.Iterator;
import java.util.List;

final class FavoriteStateUpdater implements Predicate<EntityObject> {
    final List entities;

    FavoriteStateUpdater(List list) {
        this.entities = list;
    }

    @Override
    public final boolean test(EntityObject eventThatChangedFavoriteState) {
        Iterator iterator = entities.iterator();
        ModelObject favoriteUpdatedPlace;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            favoriteUpdatedPlace = null;
            // If no place relates to the event, candidate ends as null and no reload is attempted.
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((EntityObject) candidate).hasRelationWith("event", eventThatChangedFavoriteState.getId()));
        ModelObject favoritePlace = (EntityObject) candidate;
        if (favoritePlace != null) {
            favoriteUpdatedPlace = ContentManager.Companion.getInstance().findEntity("place",
                    Integer.valueOf(favoritePlace.getId()));
        }
        boolean updated = true;
        if (favoriteUpdatedPlace != null) {
            // Swap the stale place for the freshly loaded one at the same position.
            Iterator placeIterator = entities.iterator();
            int placeIdx = 0;
            while (true) {
                if (!placeIterator.hasNext()) {
                    placeIdx = -1;
                    break;
                }
                // The search matches by id, and the reload was looked up with the matched place's
                // id.
                if (((EntityObject) placeIterator.next()).getId() == favoriteUpdatedPlace.getId()) {
                    break;
                }
                placeIdx++;
            }
            // Removing before inserting at the same index keeps the list size and the order of the
            // other places.
            entities.remove(placeIdx);
            entities.add(placeIdx, favoriteUpdatedPlace);
        }
        // True only when a reloaded place was found, so events for unrelated or unloadable places
        // are dropped.
        return favoriteUpdatedPlace == null ? false : updated;
    }
}
