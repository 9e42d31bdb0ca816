/*
 * Keeps a collection's current entity list and publishes load states through a BehaviorSubject, so
 * a late observer still gets the latest state. Subclasses build their entity stream on onReload(),
 * which emits INITIAL first and then REFRESH for each reload() and each outer refresh signal. Each
 * result is merged into loadedEntities through applyPortion. The deletion and flag filters edit
 * the list directly instead of reloading, then announce DATA_READY.
 */
package collection.flow.model;

import java.util.ArrayList;
import java.util.List;

import app.ui.question.general.CollectionComponent;
import app.util.type.CollectionSpec;

import biz.i20.data.database.entity.EntityObject;

import collection.flow.view.LoadState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * The common part of the collection model flows: the loaded entities, the load state, and the
 * reload signals (the first load, reload() and the component's outer refresh trigger).
 */
public abstract class BaseCollectionModelFlow implements CollectionModelFlowI {
    private final CollectionComponent collectionComponent;
    private final Observable<Unit> outerRefreshTrigger;
    /**
     * A PublishSubject reaches only the subscribers present when reload() is called. The first
     * load therefore comes from startWith in onReload rather than from this subject.
     */
    private final PublishSubject<ReloadType> reloads = PublishSubject.create();
    private final BehaviorSubject<LoadState> state = BehaviorSubject.create();
    /**
     * applyPortion, reset and applyFilter replace this list rather than changing it, so a list
     * handed out earlier keeps its old contents.
     */
    private List<EntityObject> loadedEntities = new ArrayList<>();

    public BaseCollectionModelFlow(CollectionComponent collectionComponent, Observable<Unit> outerRefreshTrigger) {
        this.collectionComponent = collectionComponent;
        this.outerRefreshTrigger = outerRefreshTrigger;
    }

    public final CollectionComponent getCollectionComponent() {
        return collectionComponent;
    }

    public final List<EntityObject> getLoadedEntities() {
        return loadedEntities;
    }

    public final void setState(LoadState loadState) {
        state.onNext(loadState);
    }

    protected final Observable<ReloadType> onReload() {
        // startWith makes every subscription begin with INITIAL, so each new subscriber starts its
        // own first load. When outerRefreshTrigger is null, only that first signal and reload()
        // remain.
        Observable<ReloadType> signals = reloads.startWith(ReloadType.INITIAL);
        if (outerRefreshTrigger != null) {
            signals = signals.mergeWith(outerRefreshTrigger.map(unit -> ReloadType.REFRESH));
        }
        return signals;
    }

    /** Puts the portion into the loaded entities and returns them. */
    public final List<EntityObject> applyPortion(DataPortion portion) {
        // ADD keeps the old entities in front; REPLACE drops them. With 3 entities loaded and a
        // portion of 2, ADD gives 5 and REPLACE gives 2.
        List<EntityObject> entities = new ArrayList<>();
        if (portion.getAction() == DataPortion.Action.ADD) {
            entities.addAll(loadedEntities);
        }
        entities.addAll(portion.getEntities());
        loadedEntities = entities;
        return entities;
    }

    @Override
    public void reload() {
        reloads.onNext(ReloadType.REFRESH);
    }

    @Override
    public List<EntityObject> getEntities() {
        return loadedEntities;
    }

    @Override
    public CollectionSpec getSubscription() {
        // By default there is no subscription spec and no remote source. SimpleCollectionModelFlow
        // overrides both from its generator.
        return null;
    }

    @Override
    public boolean hasRemoteSource() {
        return false;
    }

    @Override
    public Observable<List<EntityObject>> observeInitial(Scheduler scheduler) {
        // take(1) here and skip(1) in observeNext each subscribe to observeReload on their own.
        // They share one load only if the subclass returns a shared stream.
        return observeReload(scheduler).take(1);
    }

    @Override
    public Observable<List<EntityObject>> observeNext(Scheduler scheduler) {
        return observeReload(scheduler).skip(1);
    }

    @Override
    public Observable<LoadState> observeState() {
        return state;
    }

    @Override
    public void reset() {
        // Clears the list without emitting any state.
        loadedEntities = new ArrayList<>();
    }

    /** Drops the loaded entities the filter matches (they were deleted). */
    @Override
    public void applyFilter(BasicEntityFilter filter) {
        // Builds a new list of the entities the filter does not match. For example, 5 loaded with
        // 2 matching leaves 3.
        List<EntityObject> entities = new ArrayList<>();
        for (EntityObject entity : loadedEntities) {
            if (!filter.matches(entity)) {
                entities.add(entity);
            }
        }
        loadedEntities = entities;
        setState(new LoadState.DATA_READY(this));
    }

    /** Sets the filter's flags on the loaded entities it matches (they were updated). */
    @Override
    public void applyFlaggedFilter(FlaggedEntityFilter filter) {
        // The flags are set to true on the entity objects themselves, so every list holding those
        // objects sees the change. Entities the filter does not match stay untouched.
        for (EntityObject entity : loadedEntities) {
            if (filter.matches(entity)) {
                for (String flag : filter.getFlags()) {
                    entity.setValue(flag, true);
                }
            }
        }
        setState(new LoadState.DATA_READY(this));
    }
}
