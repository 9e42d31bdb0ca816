/*
 * Converts a list of Contest wrappers into a list of their underlying entities, for use as an
 * RxJava map step. The untyped apply casts its argument and delegates to the typed overload.
 */
package app.contest.list;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Contest;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class ContestEntityMapper<T, R> implements Function {
    public static final ContestEntityMapper INSTANCE = new ContestEntityMapper();

    ContestEntityMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }

    public final List<EntityObject> apply(List<Contest> list) {
        // Presizes the result to the input's size. A List is always a Collection, so the default
        // of 10 is never used, and an empty input gives an empty result.
        ArrayList<EntityObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (Contest contest : list) {
            arrayList.add(contest.getEntity());
        }
        return arrayList;
    }
}
