/*
 * Parses the JSON payload of an unregister response into a contest EntityObject, which unregister
 * then wraps as a Contest and merges into the cached list.
 */
package app.contest.list;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ContestUnregistrationMapper<T, R> implements Function {
    public static final ContestUnregistrationMapper instance = new ContestUnregistrationMapper<>();

    ContestUnregistrationMapper() {
    }

    public final EntityObject apply(EntityResponse<JsonObject> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Same parsing as the other single-entity mappers: a fresh default parser on every call,
        // with the entity type contest.
        return new EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("contest", it.getData()));
    }

    @Override
    public Object apply(Object o) {
        return apply((EntityResponse) o);
    }
}
