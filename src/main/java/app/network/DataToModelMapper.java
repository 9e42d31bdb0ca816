package app.network;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import java.util.ArrayList;
import java.util.List;

import k.i0.d.Intrinsics;

/**
 * Wraps each DCEntityModel in a new EntityObject and keeps the order. An empty input gives an
 * empty list, never null.
 */
final class DataToModelMapper<T, R> implements i.e.h0.g_2 {
    public static final DataToModelMapper INSTANCE = new DataToModelMapper<>();

    DataToModelMapper() {
    }

    @Override
    public Object a(Object value) {
        return toDataModels((List) value);
    }

    public final List<EntityObject> toDataModels(List<? extends DCEntityModel> it) {
        Intrinsics.b(it, "it");
        ArrayList<EntityObject> destination = new ArrayList<>(k.d0.n_2.a((Iterable) it, 10));
        for (DCEntityModel model : it) {
            EntityObject item = new EntityObject(model);
            destination.add(item);
        }

        return destination;
    }
}
