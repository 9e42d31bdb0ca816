/*
 * Groups an entity's related "document" entries by relation key, wrapping each related entity in
 * an AssetDocument; keys keep the order in which the related map yields them.
 */
package app.event.util;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DocumentGrouper {
    public static final Map<String, List<AssetDocument>> getDocumentsGrouped(EntityObject entity) {
        Map<String, List<EntityObject>> related = entity.getRelatedWithRelTypes(new String[]{"document"});
        // Sized from the source map so that inserting every key needs no rehash.
        Map<String, List<AssetDocument>> grouped = new LinkedHashMap<>(MapsKt.mapCapacity(related.size()));
        for (Map.Entry<String, List<EntityObject>> entry : related.entrySet()) {
            List<EntityObject> group = entry.getValue();
            // Uses the group's size when it is a Collection, and otherwise 10, as the initial
            // capacity.
            List<AssetDocument> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (EntityObject item : group) {
                documents.add(new AssetDocument(item));
            }
            grouped.put(entry.getKey(), documents);
        }
        return grouped;
    }
}
