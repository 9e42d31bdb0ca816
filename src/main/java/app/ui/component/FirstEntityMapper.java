package app.ui.component;

import biz.i20.data.database.object.EntityObject;

import i.e.h0.Function;

import k.i0.d.Intrinsics;

import java.util.List;

/**
 * Reduces each entity list from the database stream to a single entity.
 */
final class FirstEntityMapper<T, R> implements Function<List<EntityObject>, EntityObject> {
    public static final FirstEntityMapper INSTANCE = new FirstEntityMapper<>();

    FirstEntityMapper() {
    }

    @Override
    public final EntityObject apply(List<EntityObject> list) {
        Intrinsics.b(list, "it");
        return (EntityObject) k.d0.n_2.g(list);
    }
}
