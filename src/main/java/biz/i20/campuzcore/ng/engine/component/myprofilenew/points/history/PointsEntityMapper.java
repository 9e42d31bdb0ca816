/*
 * RxJava Function that turns a list of Points wrappers into a list of their EntityObject values,
 * in the same order. apply casts its raw argument to a List and passes it to toEntities.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.user.Points;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Maps each points entry to its entity
final class PointsEntityMapper<T, R> implements Function {
    public static final PointsEntityMapper INSTANCE = new PointsEntityMapper();

    PointsEntityMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return toEntities((List) obj);
    }

    public final List<EntityObject> toEntities(List<Points> list) {
        // A null list throws here; an empty list gives an empty result.
        Intrinsics.checkParameterIsNotNull(list, "it");
        // The capacity is set to the input size, so adding every entity needs no resize.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Points wrapper : list) {
            arrayList.add(wrapper.getEntity());
        }
        return (List) arrayList;
    }
}
