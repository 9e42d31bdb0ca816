/*
 * For each app instance, copies the favourite events a guest marked into the server schedule when
 * that guest logs in. The repository is reached through Companion.get, which asks the carrier for
 * the instance's repository; the carrier builds it with the private constructor.
 */
package app.synopsis.schedule.sync;

import app.access.filter.ContentManager;
import app.engine.manager.UserTagManager;
import app.network.ApiManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import kotlin.Pair;
import timber.log.Timber;

/**
 * Keeps the user's schedule of an instance in step at login: when a guest logs in, the guest's
 * favourite events go to the user's schedule on the server.
 */
public final class EntityRepository {

    public static final Companion Companion = new Companion();

    private final AppInstance appInstance;

    private EntityRepository(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    /** A guest (prevUserId 0) who logs in keeps the favourite events in the user's schedule. */
    public void onLogin(int prevUserId, int userId) {
        // Only a login from a guest to a user passes: (0, 15) goes on, while (3, 15), a switch
        // between accounts, and (0, 0) return at once.
        if (prevUserId != 0 || userId == 0) {
            return;
        }
        ApiManager api = ApiManager.getInstance(appInstance);
        for (Pair<String, Integer> favorite : UserTagManager.Companion.getInstance(appInstance).getFavorites()) {
            if (!"event".equals(favorite.getFirst())) {
                continue;
            }
            // A favourite whose event is not found locally is skipped.
            EntityObject event = ContentManager.Companion.getTransactor().getObject("event", favorite.getSecond());
            if (event != null) {
                try {
                    // blockingGet waits for each request in turn on the calling thread and
                    // rethrows its error, wrapping checked exceptions in RuntimeException. A
                    // failure is logged and the loop moves on, so one rejected event does not stop
                    // the rest.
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
    }
}
