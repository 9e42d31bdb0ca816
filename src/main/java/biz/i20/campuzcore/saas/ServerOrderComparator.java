package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ServerOrderComparator<T> implements Comparator<T> {

    public ServerOrderComparator() {
        super();
    }

    @Override
    public final int compare(T first, T second) {
        // Each item is cast to ZalveroInstanceInfo, so any other type throws ClassCastException.
        // Servers with equal order keep their existing relative position.
        return ComparisonsKt.compareValues(((ZalveroInstanceInfo) first).getOrder(),
                ((ZalveroInstanceInfo) second).getOrder());
    }
}
