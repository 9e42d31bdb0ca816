/*
 * Keeps reactive sources for a user's profile and points list, keyed by user id, so repeated
 * subscriptions for one id reuse the same source. The user source reloads the user through
 * UserUpdater with the app's API client. The points source wraps that user source together with a
 * local UserPointsStorage and maps each loaded user to its points via UserListSelector. Both maps
 * fill lazily, so creating a points source first also creates the user source. The Companion gives
 * AppInstanceCarrier UserInteractorFactory as its way to build an interactor from an AppInstance.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import app.group.avatar.UserUpdater;
import biz.i20.campuzcore.network.ZalveroApiManager;
import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.UserPointsStorage;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.dataobservable.DataObservable;
import biz.i20.campuzcore.util.dataobservable.DataObservableI;
import biz.i20.campuzcore.util.dataobservable.DataObservableWrap;
import biz.i20.campuzcore.util.value.holder.SimpleValueHolder;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import app.user.UserPoints;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserInteractor {
    public static final Companion Companion = new Companion(null);

    private final ZalveroApiManager api;
    private final AppInstance appInstance;
    /**
     * Entries are only ever added, never removed, so a source lives as long as this interactor.
     */
    private final Map<Integer, DataObservableI<AccessUser>> dataSources;
    private final Map<Integer, DataObservableI<List<UserPoints>>> pointsDataSources;

    public UserInteractor(AppInstance appInstance) {
        this.appInstance = appInstance;
        this.api = appInstance.api();
        dataSources = new LinkedHashMap<>();
        pointsDataSources = new LinkedHashMap<>();
    }

    // One cached source per user id; loads the user from the server on demand.
    private DataObservableI<AccessUser> getOrCreateDataSource (final EntityObject user) {
        DataObservableI<AccessUser> dataSource = dataSources.get(user.getId());
        if (dataSource == null) {
            // The loader captures this EntityObject, so a later caller with the same id but
            // another object still reloads the first one captured.
            dataSource = new DataObservable<AccessUser>(new SimpleValueHolder<>(), () -> UserUpdater.INSTANCE.update (user, api).toMaybe());
            dataSources.put(user.getId(), dataSource);
        }

        return dataSource;
    }


    private DataObservableI<List<UserPoints>> getOrCreatePointsSource(final EntityObject user) {
        DataObservableI<List<UserPoints>> source = pointsDataSources.get(user.getId());
        if (source == null) {
            final UserPointsStorage userPointsStorage = new UserPointsStorage(user.getId(), appInstance);
            // Built on the cached user source, so both subscribe methods share the same user loads
            // for an id.
            source = new DataObservableWrap<>(getOrCreateDataSource(user), userPointsStorage, UserListSelector.INSTANCE);
            pointsDataSources.put(user.getId(), source);
        }

        return source;
    }

    /**
     * Returns the stream of the per-id source, creating that source on the first call for the id.
     */
    public Observable<AccessUser> subscribe(final EntityObject user) {
        return getOrCreateDataSource(user).subscribe();
    }

    public Observable<List<UserPoints>> subscribeToPoints(final EntityObject user) {
        return getOrCreatePointsSource(user).subscribe();
    }



    public static final class Companion extends AppInstanceCarrier<UserInteractor> {

        private Companion() {
            // Supplies the factory used to build an interactor from an AppInstance.
            super(UserInteractorFactory.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
