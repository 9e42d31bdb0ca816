/*
 * Runs one static filter and records where its results belong. It finds the first view mode whose
 * "relType" equals the filter's own and collects the ids of the generated entities. Those ids go
 * into the component's view mode map under that view mode, or into the view-modeless id list when
 * no view mode matches. The generated entities are returned unchanged for the caller to merge.
 */
package sponsor.list;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorFilterMatcher {
    private final SponsorListComponent sponsorList;

    public final List<EntityObject> matchFilter(FilterObject staticFilter) {
        Iterator iterator = this.sponsorList.getViewModes().iterator();

        Object match;
        // A linear search that stops at the first view mode with an equal relType and leaves match
        // null when the list runs out.
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                EntityObject it = (EntityObject)element;
                if (!Intrinsics.areEqual(it.getStringOrEmpty("relType"), staticFilter.getStringOrEmpty("relType"))) {
                    continue;
                }

                match = element;
                break;
            }

            match = null;
            break;
        }

        EntityObject viewMode = (EntityObject)match;
        // The filter generates its entities here; the id list below and the returned list both
        // come from this one result.
        List<EntityObject> list = staticFilter.generate();
        Iterable items = (Iterable)list;
        // The capacity is set from the list size so that adding one id per entity never has to
        // grow the list.
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)list, 10)));

        for(Iterator itemIterator = items.iterator(); itemIterator.hasNext(); ) {
            Object item = itemIterator.next();
            EntityObject it = (EntityObject)item;
            destination.add(it.getModelId());
        }

        List entityIds = (List)destination;
        // entities of a filter without a matching view mode are collected separately
        if (viewMode == null) {
            List viewModlessEntities = this.sponsorList.getViewModlessEntities();
            ((Collection)viewModlessEntities).addAll((Collection)entityIds);
        } else {
            Map viewModeToEntities = this.sponsorList.getViewModeToEntities();
            // put replaces any earlier entry, so when two filters match the same view mode, only
            // the ids of the later one stay.
            viewModeToEntities.put(viewMode, entityIds);
        }

        return list;
    }

    public SponsorFilterMatcher(SponsorListComponent sponsorList) {
        this.sponsorList = sponsorList;
    }
}
