/*
 * Generates the entities for a sponsor list by combining the configured entities with the results
 * of every static filter. Before it runs the filters, it clears the component's view mode state,
 * and then SponsorFilterMatcher refills that state for each filter in turn. The result is one list
 * emitted once, and the type of the collection is "organization".
 */
package sponsor.list;

import app.util.type.CollectionType;
import app.event.util.spec.NamedEntityType;
import app.collection.remote.generator.ViewGenerator;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SponsorListLoader extends ViewGenerator {
    private final SponsorListComponent sponsorList;
    private final List<FilterObject> staticFilters;
    private final SponsorFilterMatcher filterer;

    public SponsorListLoader(SponsorListComponent sponsorList) {
        super(sponsorList.getViewComponentObject());
        this.sponsorList = sponsorList;
        // The filters are read once here, so a later change to the configuration does not change
        // this loader.
        this.staticFilters = sponsorList.getViewComponentObject().getFilters();
        this.filterer = new SponsorFilterMatcher(sponsorList);
    }

    private final List<EntityObject> filterEntities(FilterObject staticFilter) {
        return this.filterer.matchFilter(staticFilter);
    }

    @Override
    public Observable<List<EntityObject>> generate(Unit params) {
        // Clearing first stops repeated generate calls from adding ids to the view-modeless list
        // twice or keeping map entries from an earlier run.
        this.sponsorList.getViewModlessEntities().clear();
        this.sponsorList.getViewModeToEntities().clear();

        List fromEntities = this.getEntities();
        Iterable filters = this.staticFilters;
        Collection destination = (Collection)(new ArrayList());
        // Each filter call also updates the shared state, so the state is complete only after this
        // loop ends.
        for (FilterObject staticFilter : (Iterable<FilterObject>) filters) {

            List<EntityObject> list = this.filterEntities(staticFilter);
            CollectionsKt.addAll(destination, list);
        }

        List fromFilters = (List)destination;
        // The configured entities come first and the filter results follow in filter order.
        // Single.just means all the work is done during this call, not on subscription.
        Observable observable = Single.just(CollectionsKt.plus(fromEntities, fromFilters)).toObservable();
        return observable;
    }

    @Override
    public CollectionType defineCollectionType() {
        return new NamedEntityType("organization");
    }
}
