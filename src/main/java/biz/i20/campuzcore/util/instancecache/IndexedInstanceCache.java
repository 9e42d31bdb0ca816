/*
 * Caches one value per pair of integer index and AppInstance, creating it on a miss through a
 * two-argument creator and reusing it on later calls. getCurrent takes the index from the current
 * server's info order, so a server whose order is 2 is keyed as (2, server).
 */
package biz.i20.campuzcore.util.instancecache;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public class IndexedInstanceCache<T extends java.lang.Object> {
    private final Map<Pair<Integer, AppInstance>, T> cache;
    private final Function2<Integer, AppInstance, T> creator;
    
    public T getCurrent() {
        AppInstance appInstance = ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        return get(appInstance.info().getOrder(), appInstance);
    }
    
    public T get(int index, AppInstance appInstance) {
        // Pair equality compares both parts, so the same AppInstance under two different indexes
        // gets two separate values.
        Pair<Integer, AppInstance> key = TuplesKt.to(index, appInstance);
        T value = cache.remove(key);
        // A stored null cannot be told apart from a missing key, so a creator returning null runs
        // again on every call.
        if (value == null) {
            value = creator.invoke(index, appInstance);
        }
        // re-inserted so the entry moves to the end of the insertion order
        cache.put(key, value);
        return value;
    }
    
    @SuppressWarnings("unchecked")
    public IndexedInstanceCache(Function2<? super Integer, ? super AppInstance, ? extends T> creator) {
        super();
        this.creator = (Function2<Integer, AppInstance, T>) creator;
        this.cache = new LinkedHashMap<>();
    }
}
