/*
 * Wraps each loaded EntityObject as a Contest, turning the output of justLoadContests into the
 * list that setContests stores and publishes.
 */
package app.contest.list;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Contest;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ContestWrapMapper<T, R> implements Function {
    public static final ContestWrapMapper instance = new ContestWrapMapper<>();

    ContestWrapMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<Contest> apply(List<EntityObject> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Pre-sized to the input size; an empty input gives an empty list, which still replaces
        // the cache and is published to subscribers.
        ArrayList<Contest> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) it, 10));
        for (EntityObject o : it) {
            arrayList.add(new Contest(o));
        }
        return arrayList;
    }
}
