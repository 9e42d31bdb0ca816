package app.cache.collection;

import app.ui.question.general.CollectionComponent;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\0 \r2\u00020\u0001:\u0002\f\rJ\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0018\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\b2\u0006\u0010\u0005\u001a\u00020\u0006H&J\u001e\u0010\n\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\t0\bH&\u00a8\u0006\u000e", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/calendar/CollectionCacheI;", "", "clear", "", "clearCache", "collectionComponent", "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "getCache", "", "Lbiz/i20/data/database/object/EntityObject;", "putCache", "data", "CollectionCacheInstance", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public interface CollectionCache {
    public static final Companion companion = Companion.instance;

    public static final class CollectionCacheInstance implements CollectionCache {
        public static final CollectionCacheInstance INSTANCE = new CollectionCacheInstance();
        private final LayeredCollectionCache layeredCache = new LayeredCollectionCache();

        @Override
        public List<EntityObject> getCache(CollectionComponent collectionComponent) {
            Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
            return this.layeredCache.getCache(collectionComponent);
        }

        @Override
        public void putCache(CollectionComponent collectionComponent, List<EntityObject> data) {
            Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
            Intrinsics.checkParameterIsNotNull(data, "data");
            this.layeredCache.putCache(collectionComponent, data);
        }

        @Override
        public void clearCache(CollectionComponent collectionComponent) {
            Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
            this.layeredCache.clearCache(collectionComponent);
        }

        @Override
        public void clear() {
            this.layeredCache.clear();
        }
    }

    public static final class Companion {
        static final Companion instance = new Companion();

        private Companion() {
        }

        public final CollectionCache getInstance() {
            return CollectionCacheInstance.INSTANCE;
        }
    }

    void clear();

    void clearCache(CollectionComponent collectionComponent);

    List<EntityObject> getCache(CollectionComponent collectionComponent);

    void putCache(CollectionComponent collectionComponent, List<EntityObject> list);
}
