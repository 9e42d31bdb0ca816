/*
 * Maps a list of entities to its first element. Kotlin's first throws on an empty list, so
 * DCEntityComponent applies it only after filtering out lists that have no first element.
 */
package app.ui.component;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FirstEntityMapper<T, R> implements Function<List<EntityObject>, EntityObject> {
    public static final FirstEntityMapper INSTANCE = new FirstEntityMapper<>();

    FirstEntityMapper() {
    }

    @Override
    public final EntityObject apply(List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return kotlin.collections.CollectionsKt.first(list);
    }
}
