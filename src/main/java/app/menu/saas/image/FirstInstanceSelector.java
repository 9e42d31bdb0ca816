/*
 * RxJava mapping function that picks a random instance from a list by shuffling it and taking the
 * first element, giving null for an empty list.
 */
package app.menu.saas.image;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class FirstInstanceSelector<T, R> implements Function {
    public static final FirstInstanceSelector INSTANCE = new FirstInstanceSelector<>();

    public final ZalveroInstanceInfo selectFirst(List<ZalveroInstanceInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        // shuffled returns a new list, so the caller's list keeps its order.
        return CollectionsKt.firstOrNull(CollectionsKt.shuffled(list));
    }

    @Override
    public Object apply(Object value) {
        return selectFirst((List) value);
    }
}
