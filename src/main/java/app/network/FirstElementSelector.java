package app.network;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import k.i0.d.Intrinsics;

final class FirstElementSelector<T, R> implements i.e.h0.g_2 {
    public static final FirstElementSelector INSTANCE = new FirstElementSelector<>();

    FirstElementSelector() {
    }

    /**
     * An empty list throws IndexOutOfBoundsException rather than yielding null.
     */
    public final EntityObject first(List<EntityObject> v) {
        Intrinsics.b(v, "v");
        return v.get(0);
    }

    @Override
    public Object a(Object value) {
        return first((List) value);
    }
}
