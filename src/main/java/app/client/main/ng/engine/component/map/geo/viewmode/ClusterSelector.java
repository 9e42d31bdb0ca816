/*
 * Keeps the place picked on the clustered map. select and clear set the pick directly. update
 * checks the pick against a new place list by id and drops it when its place is missing.
 */
package app.client.main.ng.engine.component.map.geo.viewmode;

import java.util.List;

import app.place.util.Place;
import io.reactivex.Single;

/**
 * Remembers the place picked on the clustered map and keeps that choice valid when the places
 * change: a picked place that is gone is forgotten.
 */
public final class ClusterSelector {
    /**
     * Null means nothing is picked.
     */
    private Place selected;

    public final Place getSelected() {
        return selected;
    }

    public final void select(Place place) {
        selected = place;
    }

    public final void clear() {
        selected = null;
    }

    /** Emits true when the picked place is still among the places (or nothing is picked). */
    public final Single<Boolean> update(List<? extends Place> places) {
        return Single.fromCallable(() -> {
            // Read once into a local, so the whole check works on a single value.
            Place current = selected;
            if (current == null) {
                return true;
            }
            for (Place place : places) {
                // Places match by id, not by object; e.g. a refreshed list holding a new object
                // with id 7 keeps place 7 picked.
                if (place.getId() == current.getId()) {
                    return true;
                }
            }
            // The pick is forgotten only when no place in the list has its id.
            selected = null;
            return false;
        });
    }
}
