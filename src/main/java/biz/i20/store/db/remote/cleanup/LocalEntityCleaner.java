/*
 * Wraps the lookup and detach in a Completable that is subscribed at once. No scheduler is given,
 * so the work runs on the calling thread, and any error is logged through Timber rather than
 * thrown.
 */
package biz.i20.store.db.remote.cleanup;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Removes local copies of entities that were deleted on the server.
 */
public final class LocalEntityCleaner {
    private LocalEntityCleaner() {
    }

    /** Deletes the stored entities of the type with the given ids (those stored). */
    public static Disposable removeEntity(int id, int otherId, String type) {
        return Completable.fromAction(() -> {
            remove(type, id);
            // When both ids are equal, the entity is detached only once. An id with no stored
            // entity is skipped.
            if (otherId != id) {
                remove(type, otherId);
            }
        }).subscribe(() -> { }, Timber::e);
    }

    private static void remove(String type, int id) {
        EntityObject stored = ContentManager.Companion.getEntityOfType(type, id);
        if (stored != null) {
            stored.detach();
        }
    }
}
