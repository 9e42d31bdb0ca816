/*
 * A synchronized map from ZalveroInstance to value, filled by the creator on a miss. getInstance()
 * and getCurrent() use the current server from ZalveroServerInfoStorage.
 */
package biz.i20.campuzcore.util.instancecarrier;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Hands out one object per instance (a manager, an interactor, a store), made by the creator the
 * first time that instance asks, so each instance keeps its own state.
 */
public class ZalveroInstanceCarrier<T> {
    private final Function1<? super ZalveroInstance, ? extends T> creator;
    /**
     * Keyed by ZalveroInstance equality. No method here removes an entry, so values stay for the
     * carrier's whole life.
     */
    private final Map<ZalveroInstance, T> instances = new HashMap<>();

    public ZalveroInstanceCarrier(Function1<? super ZalveroInstance, ? extends T> creator) {
        this.creator = creator;
    }

    public final synchronized T getInstance(ZalveroInstance zalveroInstance) {
        T instance = instances.get(zalveroInstance);
        // Null is treated as a miss, so a creator that returns null is called again on each later
        // request.
        if (instance == null) {
            instance = creator.invoke(zalveroInstance);
            instances.put(zalveroInstance, instance);
        }
        return instance;
    }

    /** The object of the instance the app shows now. */
    public final T getInstance() {
        return getInstance(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
    }

    public final T getCurrent() {
        return getInstance();
    }
}
