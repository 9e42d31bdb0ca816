/*
 * Turns a map from entity type to id collections into one flat list of EntityObject wrappers, as a
 * one-argument function that gets a Realm. For each map entry it asks EntityTable for the models
 * of that type and those ids and appends them all in map order. It then wraps each model in a new
 * EntityObject, keeping the same order.
 */
package app.favorite;

import app.table.EntityTable;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Loads the bookmarked entities, grouped by entity type, inside the given realm
final class BookmarkEntitiesQuery extends Lambda<List<EntityObject>> implements Function1<Realm, List<EntityObject>> {
     /**
      * Keys are entity type strings and values are id collections;
      * BookmarkUtils.getBookmarkedEntities builds this map.
      */
     final Map idsByType;

    BookmarkEntitiesQuery(Map idsByType) {
        // super(1) gives the Kotlin lambda an arity of one parameter, matching invoke(Realm).
        super(1);
        this.idsByType = idsByType;
    }

    @Override
    public final List<EntityObject> invoke(Realm realm) {
        Map map = this.idsByType;
        Collection models = new ArrayList();
        Iterator entries = map.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            String entityType = (String)entry.getKey();
            Collection ids = (Collection)entry.getValue();
            CollectionsKt.addAll(models, (Iterable) EntityTable.Companion.getModelsByIds(realm, entityType, ids));
        }

        Iterable modelList = (Iterable) models;
        // Sized to the model count so the wrapping pass does not grow the list; non-collection
        // iterables fall back to a capacity of 10.
        Collection<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modelList, 10));
        Iterator iterator = modelList.iterator();

        while(iterator.hasNext()) {
            DCEntityModel model = (DCEntityModel)iterator.next();
            EntityObject entity = new EntityObject(model);
            entities.add(entity);
        }

        return (List<EntityObject>) entities;
    }
}
