/*
 * Holds an ordered, mutable filter list and republishes a snapshot of it through a BehaviorSubject
 * whenever it changes. applyFilters switches to each new entity list and reruns filtering every
 * time the subject emits, so a new filter set refilters the current entities and a new entity list
 * drops the previous subscription. Subclasses edit the list through getFilters and must then call
 * notifyFiltersChanged for the change to be seen.
 */
package app.collection.flow.filters;

import app.ui.question.general.CollectionComponent;
import app.collection.flow.filters.dynamic.DynamicFilterFlow;

import app.collection.flow.filters.dynamic.EmptyDynamicFilterFlow;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps its own mutable list of filters and emits a copy of that list each time the set
 * changes; subscribers recompute entity lists against the latest set.
 */
public class FiltersFlow implements FiltersFlowI {

    private final List<FilterObject>  filters;

    private final BehaviorSubject<List<FilterObject>> oFilters = BehaviorSubject.create();
    private final BehaviorSubject<State> oState = BehaviorSubject.create();
    /**
     * Replaced as a whole on each change rather than edited in place; volatile because it is
     * written by the caller and read on whichever thread the subject emits on.
     */
    private volatile List<FilterObject> latestFilters;

    public FiltersFlow(List< ? extends FilterObject> initialFilters) {
        this.filters = new ArrayList<>(initialFilters);
        notifyFiltersChanged();
    }

    @Override
    public Observable<List<EntityObject>> applyFilters(Observable<List<EntityObject>> input) {
        return input.switchMap(nonFiltered -> onFilterSetChanged()
                .doOnNext(objects -> oState.onNext(State.FILTERING))
                .map(filters -> filterEntities(nonFiltered))
                .doOnNext(filtered -> oState.onNext(State.IDLE)));
    }

    protected final List<FilterObject> getFilters() {
        return filters;
    }

    protected final BehaviorSubject<List<FilterObject>> getOFilters() {
        return oFilters;
    }

    public List<EntityObject> filterEntities(List<EntityObject> entities) {

        List<EntityObject> filtered = new ArrayList<>(entities);
        // Filters chain in list order, each narrowing the previous result; with no filters the
        // copy of the input comes back unchanged.
        for (FilterObject filter : latestFilters) {
            filtered = filter.filterEntities(filtered);
        }
        return filtered;
    }

    protected final void notifyFiltersChanged() {
        latestFilters = new ArrayList<>(getFilters());
        // Emission is deferred onto the io scheduler, so subscribers get the new set
        // asynchronously, and any error is logged through ErrorLogger.
        Single.just(1)
                .observeOn(Schedulers.io())
                .subscribe(i -> {
                    synchronized (oFilters) {
                        oFilters.onNext(latestFilters);
                    }
                }, new FunctionConsumer(ErrorLogger.INSTANCE));
    }

    protected Observable<List<FilterObject>> onFilterSetChanged() {
        return oFilters;
    }
    public static final FiltersFlow.Companion Companion = new FiltersFlow.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final DynamicFilterFlow create(CollectionComponent collection) {
            // Search screens get an EmptyDynamicFilterFlow, which yields no entities until a
            // filter arrives.
            return collection.getSettings().getBoolean("isSearchScreen", false)?new EmptyDynamicFilterFlow():DynamicFilterFlow.Companion.create(collection);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
