/*
 * Keeps the entities whose type is named by one of the ENTITY_TYPE_HOLDER entities listed in this
 * filter's identifiers. The allowed type strings are gathered first, then the input is scanned
 * once, keeping its order.
 */
package biz.i20.data.database.filter;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FilterEntityType extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        // Allowed types come from the ENTITY_TYPE_HOLDER entities this filter names by id;
        // each holder supplies one "entityType" string.
        Iterable<EntityObject> holders = ContentManager.Companion.getEntities("ENTITY_TYPE_HOLDER", getIdentifiers());
        // The size hint is the holder count when holders is a collection, otherwise 10.
        ArrayList<String> entityTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holders, 10));
        for (EntityObject holder : holders) {
            entityTypes.add(holder.getString("entityType"));
        }
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            // When no holders are found, the type list is empty and every entity is dropped.
            if (entityTypes.contains(entity.getType())) {
                result.add(entity);
            }
        }
        return result;
    }
    
    public FilterEntityType(FilterModel model) {
        super(model, "filterEntityType");
    }
}
