/*
 * Returns the input list itself, neither copied nor filtered, and passes a null key to the
 * superclass.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.model.FilterModel;

public final class FilterNone extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        return entities;
    }
    
    public FilterNone(FilterModel model) {
        super(model, null);
    }
}
