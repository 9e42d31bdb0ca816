/*
 * Singleton RxJava mapper that picks the first entity object of a list.
 */
package app.network;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class FirstElementSelector<T, R> implements io.reactivex.functions.Function {
    public static final FirstElementSelector INSTANCE = new FirstElementSelector<>();

    FirstElementSelector() {
    }

    public final EntityObject first(List<EntityObject> v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // An empty list throws IndexOutOfBoundsException here, which fails the stream.
        return v.get(0);
    }

    @Override
    public Object apply(Object value) {
        return first((List) value);
    }
}
