/*
 * Works in one of two modes, chosen from the spec that defineListType gives for the list. For a
 * list of users, it returns at most the one entity whose id equals the current user's id.
 * Otherwise it keeps the entities that have a "user" relation to the current user.
 */
package biz.i20.data.database.filter;

import app.access.filter.DataDelegates;
import app.util.type.CollectionSpec;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FilterPrivate extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        CollectionSpec spec = DataDelegates.OtherDelegates.INSTANCE.getDefineListType().invoke(entities);
        List<EntityObject> list;
        // A null spec falls through to the relation check.
        if (spec != null ? spec.typeIs("user") : false) {
            // listOfNotNull turns a null result into an empty list, so this branch returns zero or
            // one entity.
            list = CollectionsKt.listOfNotNull(findFirstPrivate(entities));
        } else {
            ArrayList<EntityObject> result = new ArrayList<>();
            for (EntityObject entity : entities) {
                // The user id is fetched from the delegate for each entity and read as an int
                // through Number.
                if (entity.hasRelationWith("user", ((Number) DataDelegates.UserDelegates.INSTANCE.getUserId().invoke()).intValue())) {
                    result.add(entity);
                }
            }
            list = result;
        }
        return list;
    }
    
    // Returns the entity whose id is the current user's id, or null.
    private final biz.i20.data.database.entity.EntityObject findFirstPrivate(java.util.Collection<biz.i20.data.database.entity.EntityObject> entities) {
        Iterator<EntityObject> iterator = entities.iterator();
        while (iterator.hasNext()) {
            EntityObject entity = iterator.next();
            // Only the first entity with a matching id is returned; later ones with the same id
            // are ignored.
            if (entity.getId() == ((Number) DataDelegates.UserDelegates.INSTANCE.getUserId().invoke()).intValue()) {
                return entity;
            }
        }
        return null;
    }
    
    public FilterPrivate(FilterModel model) {
        super(model, "private");
    }
}
