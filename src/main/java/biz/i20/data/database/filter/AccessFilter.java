/*
 * A filter named "access" whose filterEntities hands the whole entity list to
 * AccessFilterKt.filterAccessObjects and returns that result; the no-argument constructor builds
 * it without a model.
 */
package biz.i20.data.database.filter;

import java.util.List;

import app.access.filter.AccessFilterKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;

public final class AccessFilter extends FilterObject {
    public AccessFilter(FilterModel model) {
        super(model, "access");
    }

    public AccessFilter() {
        this(null);
    }

    @Override
    public List<EntityObject> filterEntities(List<EntityObject> entities) {
        return AccessFilterKt.INSTANCE.filterAccessObjects(entities);
    }
}
