/*
 * Carries user marks over when freshly parsed entities replace stored ones. save must run before
 * the parsed models are written. Each model that has a server id and a stored counterpart takes
 * the stored generated id, which makes the write update that row. The model also borrows any links
 * it lacks from the stored one. Favourite and bookmark marks found under the stored type and id
 * are set again on the parsed entity. Companion keeps one repository per app instance.
 */
package app.client.core.synopsis.storage.entity;

import java.util.List;

import app.access.filter.ContentManager;
import app.engine.manager.UserTagManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import kotlin.Pair;

/**
 * Keeps the user's marks of an instance on the stored entities: parsed entities get new generated
 * ids, so one with a server id takes the generated id of the stored entity with the same type and
 * id (written over it, the entity stays one row, keeping the parent, children and relationships of
 * the stored one where the parsed one has none), and the favourite and bookmark marks (kept by
 * type and server id) of that entity stay on it.
 */
public final class EntityRepository {

    public static final Companion Companion = new Companion();

    /** The companion, which Kotlin's default-argument form of getInstance takes first. */
    public static final Companion DEFAULT = Companion;

    /**
     * The instance whose tag manager holds the marks to carry over.
     */
    private final AppInstance appInstance;

    public EntityRepository(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    /** Call before the models are written over the stored ones. */
    public void save(List<DCEntityModel> models) {
        UserTagManager tags = UserTagManager.Companion.getInstance(appInstance);
        // Both mark lists are read once, before the loop, so marks set inside the loop do not
        // change later lookups.
        List<Pair<String, Integer>> favorites = tags.getFavorites();
        List<Pair<String, Integer>> bookmarks = tags.getBookmarks();
        ContentManager.Companion.withRealm(realm -> {
            for (DCEntityModel model : models) {
                // Looks up the stored entity with the same type and server id.
                DCEntityModel stored = ContentManager.Companion.getModel(realm, model.getType(), model.getId());
                // Skipped when nothing is stored, when the id is 0, or when the generated ids
                // already match; in each case the model is left as it is.
                if (stored == null || model.getId() == 0 || stored.getGeneratedId() == model.getGeneratedId()) {
                    continue;
                }
                // With the stored generated id, the later write replaces the stored row instead of
                // adding a second one.
                model.setGeneratedId(stored.getGeneratedId());
                // the links a copy doesn't make itself (a page's fetch has no floor to link a room to)
                if (model.getParent() == null) {
                    model.setParent(stored.getParent());
                }
                // Links are only filled in when the parsed model has none; a non-empty list
                // replaces the stored one entirely.
                if (model.getChildren().isEmpty()) {
                    model.getChildren().addAll(stored.getChildren());
                }
                if (model.getRelationships().isEmpty()) {
                    model.getRelationships().addAll(stored.getRelationships());
                }
                // Marks are keyed by type and server id; e.g. if ("room", 12) is among the
                // favourites, the parsed room 12 is marked favourite again.
                Pair<String, Integer> storedKey = new Pair<>(model.getType(), Integer.valueOf(stored.getId()));
                EntityObject parsed = new EntityObject(model);
                if (favorites.contains(storedKey)) {
                    tags.setFavorite(parsed, true);
                }
                if (bookmarks.contains(storedKey)) {
                    tags.setBookmarked(parsed, true);
                }
            }
            // The realm callback needs a return value; nothing is read from it.
            return null;
        });
    }

    public static final class Companion extends AppInstanceCarrier<EntityRepository> {
        private Companion() {
            // Each app instance gets its own repository, built by the constructor with that
            // instance.
            super(EntityRepository::new);
        }

        /**
         * Kotlin's default-argument form of getInstance(appInstance = the current instance): the
         * receiver, the argument, then a mask whose set bit leaves the argument at its default.
         */
        public EntityRepository getInstance(Companion receiver, AppInstance appInstance, int mask, Object marker) {
            // e.g. mask 1 calls getInstance() for the current instance and ignores appInstance,
            // while mask 0 uses the given appInstance.
            return (mask & 1) != 0 ? receiver.getInstance() : receiver.getInstance(appInstance);
        }
    }
}
