package biz.i20.campuzcore.util.instancecache;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps one value per zalvero instance, built by the creator on first request and reused
 * afterwards. Entries are never evicted.
 */
public class ZalveroInstanceCache<T extends java.lang.Object> {
    private final Map<ZalveroInstance, T> cache;
    private final Function1<ZalveroInstance, T> creator;
    
    public final T getCurrent() {
        return get(getCurrentInstance());
    }
    
    public final T get(ZalveroInstance zalveroInstance) {
        T value = cache.remove(zalveroInstance);
        // A stored null is treated as missing, so the creator runs again.
        if (value == null) {
            value = creator.invoke(zalveroInstance);
        }
        // re-inserted so the entry moves to the end of the insertion order
        cache.put(zalveroInstance, value);
        return value;
    }
    
    /**
     * The current instance comes from the stored app instance.
     */
    public final ZalveroInstance getCurrentInstance() {
        return ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
    }
    
    @SuppressWarnings("unchecked")
    public ZalveroInstanceCache(Function1<? super ZalveroInstance, ? extends T> creator) {
        super();
        this.creator = (Function1<ZalveroInstance, T>) creator;
        this.cache = new LinkedHashMap<>();
    }
}
