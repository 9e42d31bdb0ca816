/*
 * Two-level cache of entity lists per collection component: a SparseArray in memory in front of
 * DiskCollectionCache. Reads try memory, then disk, and copy a disk hit into memory. Writes and
 * per-collection clears go to both layers, and clear empties both.
 */
package app.cache.collection;

import android.util.SparseArray;

import app.ui.question.general.CollectionComponent;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayeredCollectionCache implements CollectionCache {
    private final DiskCollectionCache diskCache = new DiskCollectionCache();
    /**
     * Holds the caller's own list objects, while the disk layer keeps only ids, so a reload from
     * disk yields freshly fetched entities.
     */
    private final SparseArray<List<EntityObject>> memoryCache = new SparseArray();

    @Override
    public List<EntityObject> getCache(CollectionComponent collectionComponent) {
        Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
        Integer collectionId = getCollectionId(collectionComponent);
        if (collectionId == null) {
            return null;
        }
        int intValue = collectionId.intValue();
        List fromMemory = getFromMemory(intValue);
        if (fromMemory == null) {
            // On a memory miss for id 7, the disk lookup runs and, if it finds entities, stores
            // them in memory so the next call for 7 skips the disk.
            fromMemory = loadFromDisk(intValue);
        }
        return fromMemory;
    }

    @Override
    public void putCache(CollectionComponent collectionComponent, List<EntityObject> data) {
        Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Integer collectionId = getCollectionId(collectionComponent);
        if (collectionId != null) {
            int intValue = collectionId.intValue();
            // Both layers are updated so that, once memory has been emptied, a disk reload still
            // returns this collection.
            this.memoryCache.put(intValue, data);
            this.diskCache.save(intValue, data);
        }
    }

    @Override
    public void clearCache(CollectionComponent collectionComponent) {
        Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
        Integer collectionId = getCollectionId(collectionComponent);
        if (collectionId != null) {
            int intValue = collectionId.intValue();
            this.memoryCache.remove(intValue);
            this.diskCache.remove(intValue);
        }
    }

    @Override
    public void clear() {
        this.memoryCache.clear();
        this.diskCache.clear();
    }

    private final List<EntityObject> loadFromDisk(int id) {
        List<EntityObject> l = this.diskCache.load(id);
        if (l != null) {
            this.memoryCache.put(id, l);
        }
        return l;
    }

    private final List<EntityObject> getFromMemory(int id) {
        return (List) this.memoryCache.get(id, null);
    }

    // Only components with a positive id are cached
    private final Integer getCollectionId(CollectionComponent c) {
        Integer id = c.getViewComponentObject().getId();
        // An id of 0 or -3 gives null, which makes getCache return null and putCache and
        // clearCache do nothing.
        return id.intValue() > 0 ? id : null;
    }
}
