/*
 * Builds a new list, in input order, of the entities the favorite delegate accepts.
 */
package biz.i20.data.database.filter;

import app.access.filter.DataDelegates;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;

/**
 * Keeps entities that the shared favorite check (DataDelegates.EntityDelegates) accepts.
 */
public final class FilterMine extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            // The delegate is fetched again for each entity; the result is a new list even when
            // everything matches.
            if (DataDelegates.EntityDelegates.INSTANCE.getFavorite().invoke(entity)) {
                result.add(entity);
            }
        }
        return result;
    }
    
    public FilterMine(FilterModel model) {
        super(model, "mine");
    }
}
