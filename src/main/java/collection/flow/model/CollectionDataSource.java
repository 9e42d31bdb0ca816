/*
 * Declares what a collection source offers: its loaded entities, Rx streams for the first page,
 * further pages and reloads on a given scheduler, a stream of load states, and two ways to filter.
 */
package collection.flow.model;

import collection.flow.view.LoadState;
import app.util.type.CollectionSpec;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

public interface CollectionDataSource {
    void applyFilter(BasicEntityFilter filter);

    List<EntityObject> getEntities();

    CollectionSpec getSubscription();

    boolean hasRemoteSource();

    Observable<List<EntityObject>> observeInitial(Scheduler scheduler);

    Observable<List<EntityObject>> observeNext(Scheduler scheduler);

    Observable<List<EntityObject>> observeReload(Scheduler scheduler);

    Observable<LoadState> observeState();

    void reset();

    void reload();

    /**
     * Takes the flagged form of the filter, which adds a list of flag names to what applyFilter
     * receives.
     */
    void applyFlaggedFilter(FlaggedEntityFilter filter);
}
