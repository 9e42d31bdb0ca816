/*
 * Builds one entity stream per flow. Each reload signal switches to a fresh generator run, whose
 * lists pass through the optional static filters, the dynamic filters and the sorter, then replace
 * loadedEntities and set DATA_READY. The stream is built on the first observeReload call and
 * shared through replay(1).refCount(). The first list therefore reaches observeInitial and later
 * lists reach observeNext from one source. The Companion fills null arguments with the
 * collection's defaults, except filtersFlow, which stays null and is then skipped.
 */
package collection.flow.model;

import java.util.List;

import app.collection.flow.filters.FiltersFlow;
import app.collection.flow.filters.FiltersFlowI;
import app.collection.flow.filters.dynamic.DynamicFilterFlowI;
import app.collection.remote.generator.MergedCollectionGenerator;
import app.collection.remote.generator.SimpleGenerator;
import app.ui.question.general.CollectionComponent;
import app.util.type.CollectionSpec;

import biz.i20.data.database.entity.EntityObject;

import collection.flow.sorter.SorterFlow;
import collection.flow.sorter.SorterFlowI;
import collection.flow.view.LoadState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The default model flow of a collection: on every reload the generator's entities go through the
 * static filters, the dynamic filters and the sorter and replace the loaded entities.
 * A null argument of create takes the collection's default (its refresh trigger, its view's
 * local and remote generator, its dynamic filters and its sorter).
 */
public class SimpleCollectionModelFlow extends BaseCollectionModelFlow {
    public static final Companion Companion = new Companion();
    private final SimpleGenerator generator;
    private final FiltersFlowI filtersFlow;
    private final SorterFlowI sorterFlow;
    private final DynamicFilterFlowI dynamicFiltersFlow;
    private Observable<List<EntityObject>> reloads;

    public SimpleCollectionModelFlow(CollectionComponent collectionComponent, Observable<Unit> outerRefreshTrigger,
                                     SimpleGenerator generator, FiltersFlowI filtersFlow, SorterFlowI sorterFlow,
                                     DynamicFilterFlowI dynamicFiltersFlow) {
        super(collectionComponent, outerRefreshTrigger);
        this.generator = generator;
        this.filtersFlow = filtersFlow;
        this.sorterFlow = sorterFlow;
        this.dynamicFiltersFlow = dynamicFiltersFlow;
    }

    /**
     * Asks for every default, so the generator comes from MergedCollectionGenerator and there are
     * no static filters.
     */
    public static SimpleCollectionModelFlow create(CollectionComponent collectionComponent) {
        return Companion.create(collectionComponent, null, null, null, null, null);
    }

    public static SimpleCollectionModelFlow create(CollectionComponent collectionComponent, Observable<Unit> outerRefreshTrigger,
                                                   SimpleGenerator generator, FiltersFlowI filtersFlow, SorterFlowI sorterFlow,
                                                   DynamicFilterFlowI dynamicFiltersFlow) {
        return Companion.create(collectionComponent, outerRefreshTrigger, generator, filtersFlow, sorterFlow, dynamicFiltersFlow);
    }

    public final SimpleGenerator getGenerator() {
        return generator;
    }

    public final DynamicFilterFlowI getDynamicFiltersFlow() {
        return dynamicFiltersFlow;
    }

    public final SorterFlowI getSorterFlow() {
        return sorterFlow;
    }

    /**
     * One shared stream: the component and its list view both follow it, and the generator runs
     * once per reload.
     */
    @Override
    public Observable<List<EntityObject>> observeReload(Scheduler scheduler) {
        // The scheduler of the first call is the one used. Later calls get the cached stream,
        // whatever scheduler they pass.
        if (reloads == null) {
            // replay(1) hands a late subscriber the latest list first. For a subscriber arriving
            // after the first load, skip(1) in observeNext drops that replayed list and waits for
            // the next reload.
            reloads = createReloads(scheduler).replay(1).refCount();
        }
        return reloads;
    }

    private Observable<List<EntityObject>> createReloads(Scheduler scheduler) {
        // This class sets LOADING only here, when the stream is built at the first observeReload
        // call, not on each reload. After that, reloads go from one DATA_READY straight to the
        // next.
        setState(LoadState.LOADING.INSTANCE);
        Observable<List<EntityObject>> entities = onReload()
                .observeOn(scheduler)
                .switchMap(reloadType -> generator.generate(Unit.INSTANCE));
        // The order is static filters, then dynamic filters, then the sorter, so the sorter sees
        // only entities both filter stages kept. A null stage is skipped.
        if (filtersFlow != null) {
            entities = filtersFlow.applyFilters(entities);
        }
        if (dynamicFiltersFlow != null) {
            entities = dynamicFiltersFlow.applyFilters(entities);
        }
        if (sorterFlow != null) {
            entities = sorterFlow.output(entities);
        }
        return entities
                .map(list -> applyPortion(new DataPortion(list, DataPortion.Action.REPLACE)))
                .doOnNext(list -> setState(new LoadState.DATA_READY(this)));
    }

    @Override
    public boolean hasRemoteSource() {
        // Both answers come from the generator, which create never leaves null.
        return generator.isRemoteGenerator();
    }

    @Override
    public CollectionSpec getSubscription() {
        return generator.defineCollectionType();
    }

    public static final class Companion {
        private Companion() {
        }

        public final SimpleCollectionModelFlow create(CollectionComponent collectionComponent, Observable<Unit> outerRefreshTrigger,
                                                      SimpleGenerator generator, FiltersFlowI filtersFlow, SorterFlowI sorterFlow,
                                                      DynamicFilterFlowI dynamicFiltersFlow) {
            // filtersFlow is passed through as given, so static filters apply only when the caller
            // supplies them. The dynamic filters default to the flow FiltersFlow.Companion builds.
            return new SimpleCollectionModelFlow(collectionComponent,
                    outerRefreshTrigger != null ? outerRefreshTrigger : collectionComponent.howToRefresh(),
                    generator != null ? generator : MergedCollectionGenerator.FACTORY.create(collectionComponent),
                    filtersFlow,
                    sorterFlow != null ? sorterFlow : SorterFlow.Companion.create(collectionComponent),
                    dynamicFiltersFlow != null ? dynamicFiltersFlow : FiltersFlow.Companion.create(collectionComponent));
        }

        // Default-argument form: the flags 2, 4, 8, 16 and 32 leave the second to sixth argument
        // at its default (as a null argument does).
        public static SimpleCollectionModelFlow create$default(Companion companion, CollectionComponent collectionComponent,
                                                               Observable outerRefreshTrigger, SimpleGenerator generator,
                                                               FiltersFlowI filtersFlow, SorterFlowI sorterFlow,
                                                               DynamicFilterFlowI dynamicFiltersFlow, int mask,
                                                               DefaultConstructorMarker marker) {
            // A bit set in mask swaps that argument for null, which create then turns into the
            // default. Mask 6 (2 + 4), for example, defaults both the refresh trigger and the
            // generator and keeps the rest. collectionComponent has no flag and is always passed
            // as given.
            return companion.create(collectionComponent,
                    (mask & 2) != 0 ? null : outerRefreshTrigger,
                    (mask & 4) != 0 ? null : generator,
                    (mask & 8) != 0 ? null : filtersFlow,
                    (mask & 16) != 0 ? null : sorterFlow,
                    (mask & 32) != 0 ? null : dynamicFiltersFlow);
        }
    }
}
