package app.client.core.synopsis.storage.entity;

import java.util.List;

import app.access.filter.ContentManager;
import app.engine.manager.UserTagManager;
import app.network.ApiManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import kotlin.Pair;
import timber.log.Timber;

/**
 * Keeps the user's schedule of an instance in step with the stored entities: parsed entities get
 * new generated ids, so the favourite and bookmark marks of the stored entity with the same type
 * and id move to the new one; when a guest logs in, the guest's favourite events go to the user's
 * schedule on the server.
 */
public final class EntityRepository {

    public static final Companion Companion = new Companion();

    private final AppInstance appInstance;

    public EntityRepository(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    /** Call before the models are written over the stored ones. */
    public void save(List<DCEntityModel> models) {
        UserTagManager tags = UserTagManager.Companion.getInstance(appInstance);
        List<Pair<String, Integer>> favorites = tags.getFavorites();
        List<Pair<String, Integer>> bookmarks = tags.getBookmarks();
        if (favorites.isEmpty() && bookmarks.isEmpty()) {
            return;
        }
        ContentManager.Companion.withRealm(realm -> {
            for (DCEntityModel model : models) {
                DCEntityModel stored = ContentManager.Companion.getModel(realm, model.getType(), model.getId());
                if (stored == null || stored.getGeneratedId() == model.getGeneratedId()) {
                    continue;
                }
                Pair<String, Integer> storedKey = new Pair<>(model.getType(), Integer.valueOf(stored.getGeneratedId()));
                EntityObject parsed = new EntityObject(model);
                if (favorites.contains(storedKey)) {
                    tags.setFavorite(parsed, true);
                }
                if (bookmarks.contains(storedKey)) {
                    tags.setBookmarked(parsed, true);
                }
            }
            return null;
        });
    }

    /** A guest (prevUserId 0) who logs in keeps the favourite events in the user's schedule. */
    public void onLogin(int prevUserId, int userId) {
        if (prevUserId != 0 || userId == 0) {
            return;
        }
        ApiManager api = ApiManager.getInstance(appInstance);
        for (Pair<String, Integer> favorite : UserTagManager.Companion.getInstance(appInstance).getFavorites()) {
            if (!"event".equals(favorite.getFirst())) {
                continue;
            }
            EntityObject event = ContentManager.Companion.getTransactor().getObjectByGeneratedId(favorite.getSecond().intValue());
            if (event != null) {
                try {
                    api.addEventToMySchedule(event.getId()).blockingGet();
                } catch (RuntimeException e) {
                    Timber.e(e);
                }
            }
        }
    }

    public static final class Companion extends AppInstanceCarrier<EntityRepository> {
        private Companion() {
            super(EntityRepository::new);
        }

        public EntityRepository get(AppInstance appInstance) {
            return getInstance(appInstance);
        }

        /** The stored entity of the type and server id, or null. */
        public EntityObject findById(String type, int id) {
            return ContentManager.Companion.getEntityOfType(type, id);
        }
    }
}
