/*
 * Converts the response of the contest-list request into one EntityObject per parsed model, which
 * is the result justLoadContests emits.
 */
package app.contest.list;

import app.network.response.ListResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ContestResponseMapper<T, R> implements Function {
    public static final ContestResponseMapper instance = new ContestResponseMapper<>();

    ContestResponseMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((ListResponse) o);
    }

    public final List<EntityObject> apply(ListResponse<JsonObject> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The mask value 4 tells the Kotlin default helper to use the declared default for the
        // flag argument, so the false written here does not apply.
        Iterable parseEntitiesOutside = ZalveroNgWrapper.parseEntitiesOutside$default(ZalveroNgWrapper.Companion.createDefault(), it.getDataList(), "contest", false, 4, null);
        // Capacity is the parsed collection's size, or 10 only when the iterable is not a
        // Collection.
        ArrayList<EntityObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseEntitiesOutside, 10));
        for (DCEntityModel model : (Iterable<DCEntityModel>) parseEntitiesOutside) {
            // Input order is kept, so the cached list follows the order the parser returned.
            arrayList.add(new EntityObject(model));
        }
        return arrayList;
    }
}
