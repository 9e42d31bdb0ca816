/*
 * Splits list data into groups, one per view mode of the owning SponsorListComponent, by using the
 * view-mode-to-id map that SponsorFilterMatcher filled during loading. With no view modes, all
 * data forms one group. Otherwise each view mode with ids yields a group headed by a bold text
 * item built from its name. The group holds the matching entities in id order, each stamped with
 * the view mode string. Entities whose ids map to no view mode are left out of the result.
 */
package sponsor.list;

import android.graphics.Typeface;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.datagrouper.EntityGrouper;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.RealmObjectOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SponsorEntityGrouper implements EntityGrouper {
    private final SponsorListComponent sponsorList;

    private final TextItemModel createStyle(EntityObject entity) {
        String label = entity.getStringOrEmpty("name");
        // The label comes from the view mode's "name" field, and every other argument except the
        // typeface and 1022 stays null.
        TextItemModel textItem = new TextItemModel(label, null, null, null, null, null, null, null, null, null, Typeface.DEFAULT_BOLD, 1022, null);
        return textItem;
    }

    @Override
    public List<EntityGroup> groupEntities(List<EntityObject> data) {
        List result;
        List<EntityObject> viewModes = this.sponsorList.getViewModes();
        // With no view modes there are no headers, and the whole input is returned unchanged as a
        // single group.
        if (viewModes.isEmpty()) {
            result = CollectionsKt.listOf(new EntityGroup(null, data, 1, null));
        } else {
            Iterable viewModeItems = (Iterable)viewModes;
            Collection groups = (Collection)(new ArrayList());

            for (Object element : viewModeItems) {
                EntityObject v = (EntityObject)element;
                // Uses the view mode object itself as the key, and a view mode that no filter
                // matched gets an empty id list.
                List<Integer> mappedIds = this.sponsorList.getViewModeToEntities().get(v);
                if (mappedIds == null) {
                    mappedIds = CollectionsKt.emptyList();
                }

                List<Integer> ids = mappedIds;
                boolean hasIds = ids.isEmpty() ^ true;
                EntityGroup group;
                // A view mode with no ids produces no group, so it adds no empty header to the
                // list.
                if (!hasIds) {
                    group = null;
                } else {
                    String viewMode = v.getStringOrEmpty("viewMode");
                    TextItemModel style = this.createStyle(v);
                    Iterable dataItems = (Iterable)data;
                    Collection matching = (Collection)(new ArrayList());
                    Iterator dataIterator = dataItems.iterator();

                    while (dataIterator.hasNext()) {
                        Object item = dataIterator.next();
                        EntityObject it = (EntityObject)item;
                        // Keeps only entities whose id appears in the list. For example, with ids
                        // [7, 3] and data ids [3, 5, 7], entities 3 and 7 are kept. contains scans
                        // the list, so the cost grows with ids times data.
                        if (ids.contains(it.getModelId())) {
                            matching.add(item);
                        }
                    }

                    List filteredEntities = (List)matching;
                    // keep the order in which the ids were listed
                    List entities = RealmObjectOrder.companion.ofIds(ids).order(filteredEntities);
                    Iterator entityIterator = entities.iterator();

                    while (entityIterator.hasNext()) {
                        EntityObject it = (EntityObject)entityIterator.next();
                        // Writes the view mode onto the entity objects themselves, so the caller's
                        // data objects are changed in place.
                        it.put("viewMode", viewMode);
                    }

                    group = new EntityGroup(style, entities);
                }

                if (group != null) {
                    groups.add(group);
                }
            }

            result = (List)groups;
        }

        return result;
    }

    public SponsorEntityGrouper(SponsorListComponent parent) {
        this.sponsorList = parent;
    }
}
