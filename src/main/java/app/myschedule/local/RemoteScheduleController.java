/*
 * Adds or removes an entity of type "event" in the current user's server-side schedule through
 * ApiManager and reports the outcome as a Single of Boolean. Each async register or unregister
 * call first cancels any tracked request stored under the entity's tag, then picks a server call
 * or an immediate false, and clears that tag when the returned Single ends. Disposable bookkeeping
 * is handed to one RxDisposableTracker, whose tagged map is shared by the tracking methods, the
 * cancel step and the cleanup. Instances come only from the companion's create method.
 */
package app.myschedule.local;

import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Map;

public final class RemoteScheduleController implements ScheduleControllerI, RxTrackable {
    /**
     * The constructor is private, so create on this companion is the only way to get an instance.
     */
    public static final RemoteScheduleController.Companion companion = new RemoteScheduleController.Companion();

    @org.jetbrains.annotations.NotNull
    private final RxDisposableTracker tracker = new RxDisposableTracker();

    private final ApiManager api;

    private final DCUserManager userManager;

    /**
     * The map to true runs only after the wrapped request succeeds, so an error from that Single
     * reaches the subscriber instead of becoming false.
     */
    private final Single<java.lang.Boolean> addEventOnMySchedule(final int userId, final int eventId) {
        Single<java.lang.Boolean> result;
        // A zero user id skips the server call.
        if (userId == 0) {
            result = Single.just(false);
        } else {
            result = ThrowErrorsKt.throwErrorsIfExists(api.addEventToMySchedule(eventId))
                    .doOnSuccess(response -> timber.log.Timber.d(eventId
                            + " \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d \u0432 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435",
                            new Object[0]))
                    .map(response -> true);
        }
        return result;
    }

    /**
     * Works like addEventOnMySchedule but without the success log.
     */
    private final Single<java.lang.Boolean> removeFromSchedule(final int userId, final int eventId) {
        Single<java.lang.Boolean> result;
        // A zero user id skips the server call.
        if (userId == 0) {
            result = Single.just(false);
        } else {
            result = ThrowErrorsKt.throwErrorsIfExists(api.removeEventFromMySchedule(eventId))
                    .map(response -> true);
        }
        return result;
    }

    // Disposes a pending request for the same entity, if there is one.
    private final boolean cancelScheduleProcess(EntityObject e) {
        java.lang.String tag = createTagFor(e);
        // An entry exists only if something tracked a disposable under this exact tag string.
        Disposable disposable = getTaggedDisposables().get(tag);
        boolean cancelled;
        if (disposable == null) {
            cancelled = false;
        } else {
            disposable.dispose();
            // Dropping the entry keeps a later call from disposing the same object again.
            getTaggedDisposables().remove(tag);
            cancelled = true;
        }
        return cancelled;
    }

    private final java.lang.String createTagFor(EntityObject event) {
        // An entity of type "event" with id 42 gives "favorite_tag_event_42", so each type and id
        // pair has its own tag.
        return "favorite_tag_" + event.getType() + "_" + event.getId();
    }

    @java.lang.Override()
    public boolean registerEventSync(@org.jetbrains.annotations.NotNull()
    EntityObject e) {
        // No blocking path exists here, so the result is always false.
        return false;
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Single<java.lang.Boolean> registerEventAsync(@org.jetbrains.annotations.NotNull()
    EntityObject e) {
        java.lang.String type = e.getType();
        // Runs when this method is called, not when the Single is subscribed, so an earlier
        // request for the same entity is stopped before the new one starts.
        cancelScheduleProcess(e);
        Single<java.lang.Boolean> result;
        // "event".equals is safe for a null type, and any other type resolves to false with no
        // network call.
        if ("event".equals(type)) {
            // The user id is read at call time, and an id of 0 yields false.
            result = addEventOnMySchedule(userManager.getUserId(), e.getId());
        } else {
            result = Single.just(false);
        }
        // doFinally runs on success, error or disposal, so the entity's tag never outlives its
        // request.
        return result.doFinally(() -> getTaggedDisposables().remove(createTagFor(e)));
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Map<java.lang.String, Disposable> getTaggedDisposables() {
        return tracker.getTaggedDisposables();
    }

    @java.lang.Override()
    public void connect(@org.jetbrains.annotations.NotNull()
    Disposable disposable) {
        tracker.connect(disposable);
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Disposable track(@org.jetbrains.annotations.NotNull()
    Disposable disposable) {
        tracker.track(disposable);
        // The same disposable is returned so it can be chained.
        return disposable;
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Disposable track(@org.jetbrains.annotations.NotNull()
    java.lang.String subscriptionTag, @org.jetbrains.annotations.NotNull()
    Disposable disposable) {
        tracker.track(subscriptionTag, disposable);
        return disposable;
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public CompositeDisposable getCompositeDisposable() {
        return tracker.getCompositeDisposable();
    }

    @java.lang.Override()
    public void trackSubscription(@org.jetbrains.annotations.NotNull()
    Disposable subscribe) {
        tracker.trackSubscription(subscribe);
    }

    @java.lang.Override()
    public void dispose(@org.jetbrains.annotations.NotNull()
    java.lang.String subscriptionTag) {
        tracker.dispose(subscriptionTag);
    }

    @java.lang.Override()
    public boolean unregisterEventSync(@org.jetbrains.annotations.NotNull()
    EntityObject e) {
        return false;
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Single<java.lang.Boolean> unregisterEventAsync(@org.jetbrains.annotations.NotNull()
    EntityObject e) {
        java.lang.String type = e.getType();
        cancelScheduleProcess(e);
        Single<java.lang.Boolean> result;
        if ("event".equals(type)) {
            result = removeFromSchedule(userManager.getUserId(), e.getId());
        } else {
            result = Single.just(false);
        }
        return result.doFinally(() -> getTaggedDisposables().remove(createTagFor(e)));
    }

    private RemoteScheduleController(ApiManager api, DCUserManager userManager) {
        super();
        this.api = api;
        this.userManager = userManager;
    }

    public static final class Companion {

        @org.jetbrains.annotations.NotNull()
        public final RemoteScheduleController create(@org.jetbrains.annotations.NotNull()
        AppInstance appInstance) {
            // The cast assumes appInstance.api() returns an ApiManager, and a ClassCastException
            // is thrown otherwise.
            return new RemoteScheduleController((ApiManager) appInstance.api(), appInstance.userManager());
        }

        private Companion() {
            super();
        }
    }
}
