/*
 * Holds one value per AppInstance, built on first request by the creator function and reused
 * afterwards. getCurrent looks up the server currently selected in ZalveroServerInfoStorage, and
 * nothing here ever removes an entry for good.
 */
package biz.i20.campuzcore.util.instancecache;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class AppInstanceCache<T extends java.lang.Object> {
    private final Map<AppInstance, T> cache;
    private final Function1<AppInstance, T> creator;
    
    public T getCurrent() {
        return get(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
    }
    
    public T get(AppInstance appInstance) {
        T value = cache.remove(appInstance);
        // A null from remove counts as a miss, so a creator that returns null is called again on
        // every lookup.
        if (value == null) {
            value = creator.invoke(appInstance);
        }
        // re-inserted so the entry moves to the end of the insertion order
        cache.put(appInstance, value);
        return value;
    }
    
    @SuppressWarnings("unchecked")
    public AppInstanceCache(Function1<? super AppInstance, ? extends T> creator) {
        super();
        this.creator = (Function1<AppInstance, T>) creator;
        this.cache = new LinkedHashMap<>();
    }
}
