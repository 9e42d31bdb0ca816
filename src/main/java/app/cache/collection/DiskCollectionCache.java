/*
 * Persists each collection's membership as a list of entity ids in the private "DiskCollection"
 * shared preferences, keyed by the collection id as a decimal string. save reduces entities to
 * their ids, load turns the stored ids back into entities fetched through the content transactor,
 * and remove drops one key.
 */
package app.cache.collection;

import android.content.SharedPreferences;

import app.access.filter.ContentManager;
import app.paging.ViewUtilsKt;
import app.prefs.PreferencesWrapper;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.RealmObjectOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCollectionCache extends PreferencesWrapper {
    public DiskCollectionCache() {
        super(createPreferences());
    }

    private static SharedPreferences createPreferences() {
        SharedPreferences sharedPreferences = ViewUtilsKt.getAppContext().getSharedPreferences("DiskCollection", android.content.Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "appContext().getSharedPr…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    // Stores only the entity ids of the collection
    public final void save(int id, List<EntityObject> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Initial capacity equals the size of data, since data is a List.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (EntityObject it : data) {
            arrayList.add(it.getId());
        }
        super.save(toKey(id), arrayList);
    }

    public final List<EntityObject> load(int id) {
        List<Integer> result = getIntList(toKey(id));
        // An empty stored list counts as a miss, so callers get null rather than an empty
        // collection.
        if (!(!result.isEmpty())) {
            result = null;
        }
        if (result == null) {
            return null;
        }
        // The fetched entities are then arranged to follow the saved id sequence, e.g. saved ids
        // [5, 2] give entity 5 first, then entity 2.
        List<EntityObject> entities = ContentManager.Companion.getTransactor().getFilteredEntities(result);
        return RealmObjectOrder.companion.<EntityObject>ofIds(result).order(entities);
    }

    public final void remove(int id) {
        super.delete(toKey(id));
    }

    private final String toKey(int id) {
        return String.valueOf(id);
    }
}
