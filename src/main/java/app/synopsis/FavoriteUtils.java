package app.synopsis;

import app.action.ActionHandler;
import app.engine.manager.UserTagManager;
import app.meeting.schedule.FavoriteEventsBus;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * Some useful functions for adding functionality to DCActionObjects and entities
 */
public final class FavoriteUtils {

    /**
     * execute an [DCActionObject]
     */
    public static final void execute(DCActionObject action) {
        ActionHandler.handleAction(action);
    }

    /**
     * Puts/removes an entity into UserTagManager's favorite list and notify if it is an event.
     */
    public static final void putFavorite(EntityObject entity, boolean favorite) {
        // The favorite flag is stored before the bus publishes, so listeners reading the manager
        // see the new state.
        UserTagManager.Companion.getInstance().setFavorite(entity, favorite);
        // Only entities named "event" are announced on the bus; other entities change silently.
        if (entity.isNamed("event")) {
            FavoriteEventsBus.instance.publishFavoriteStatus(entity);
        }
    }

    /**
     * @return true if an entity is in UserTagManager's favorite list
     */
    public static final boolean isFavorite(EntityObject entity) {
        return UserTagManager.Companion.getInstance().isFavorite(entity);
    }

    /**
     * Setter wrapper for [putFavorite]
     */
    public static final void setFavorite(EntityObject entity, boolean favorite) {
        // Takes the same arguments and has the same effect as putFavorite, so both names stay
        // interchangeable.
        putFavorite(entity, favorite);
    }
}
