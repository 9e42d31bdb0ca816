/*
 * Singleton RxJava mapper that wraps each DCEntityModel of a list in a new EntityObject, keeping
 * the order; an empty list maps to an empty list.
 */
package app.network;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DataToModelMapper<T, R> implements io.reactivex.functions.Function {
    public static final DataToModelMapper INSTANCE = new DataToModelMapper<>();

    DataToModelMapper() {
    }

    @Override
    public Object apply(Object value) {
        return toDataModels((List) value);
    }

    public final List<EntityObject> toDataModels(List<? extends DCEntityModel> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Capacity is the input size when it is a Collection and 10 otherwise, so a collection
        // input needs no regrowth.
        ArrayList<EntityObject> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) it, 10));
        for (DCEntityModel model : it) {
            EntityObject item = new EntityObject(model);
            destination.add(item);
        }

        return destination;
    }
}
