/*
 * A synchronized map from AppInstance to value, filled by the creator on a miss. The no-argument
 * getters first look up the current server in ZalveroServerInfoStorage.
 */
package biz.i20.campuzcore.util.instancecarrier;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Hands out one object per instance (a manager, an interactor, a store), made by the creator the
 * first time that instance asks, so each instance keeps its own state.
 */
public class AppInstanceCarrier<T> {
    private final Function1<? super AppInstance, ? extends T> creator;
    /**
     * Keyed by AppInstance equality. Nothing here removes an entry, so each value lives as long as
     * the carrier.
     */
    private final Map<AppInstance, T> instances = new HashMap<>();

    public AppInstanceCarrier(Function1<? super AppInstance, ? extends T> creator) {
        this.creator = creator;
    }

    public final synchronized T getInstance(AppInstance appInstance) {
        T instance = instances.get(appInstance);
        // A null from the creator is not remembered, so the creator runs again on the next call.
        if (instance == null) {
            instance = creator.invoke(appInstance);
            instances.put(appInstance, instance);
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
