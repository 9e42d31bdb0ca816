/*
 * Keeps the entities whose type appears in the colon-separated "TYPES" setting, keeping their
 * input order.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class FilterMySchedule extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        List<String> types = queryEntityType();
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            if (types.contains(entity.getType())) {
                result.add(entity);
            }
        }
        return result;
    }
    
    // Entity types are stored colon-separated under "TYPES".
    public final java.util.List<java.lang.String> queryEntityType() {
        // A limit of 0 means no limit and matching is case-sensitive, so "event:contest" gives
        // ["event", "contest"]; an empty string gives [""], which only matches an entity whose
        // type is empty.
        return StringsKt.split(getString("TYPES"), new String[]{":"}, false, 0);
    }
    
    public FilterMySchedule(FilterModel model) {
        super(model, "mySchedule");
    }
}
