/*
 * Keeps, in their original order, the entities that have the field named by the "field" setting,
 * whatever value it holds.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;

public final class FilterFieldExistence extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        // Read once before the loop, so every entity is checked against the same field name.
        String field = getString("field");
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            if (entity.hasField(field)) {
                result.add(entity);
            }
        }
        return result;
    }
    
    public FilterFieldExistence(FilterModel model) {
        super(model, "field_existence");
    }
}
