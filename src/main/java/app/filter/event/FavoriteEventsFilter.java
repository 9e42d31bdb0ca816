/*
 * Keeps places with at least one event or contest that FavoriteUtils reports as a favorite; the
 * place handling comes from the base event filter.
 */
package app.filter.event;

import biz.i20.data.database.entity.EntityObject;

import app.synopsis.FavoriteUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter for places with favorite events
 */
public final class FavoriteEventsFilter extends EventFilter {

    public FavoriteEventsFilter() {
        super("filterPlacesWithFavoriteEvents");
    }

    @Override
    public boolean matchesEvent(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return FavoriteUtils.isFavorite(event);
    }
}
