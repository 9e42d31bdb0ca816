/*
 * Second step of loadUserEntity: pulls the data JSON out of the HTTP response so EntityWrapper can
 * parse it.
 */
package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

final class JsonResponseUnwrapper<T, R> implements Function {

    public static final JsonResponseUnwrapper INSTANCE = new JsonResponseUnwrapper<>();

    public final JsonObject unwrapJsonResult(Response<EntityResponse<JsonObject>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        EntityResponse body = it.body();
        // Retrofit gives a null body for an unsuccessful response; the NullPointerException thrown
        // here makes the Single fail instead.
        if(body == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return (JsonObject)body.getData();
    }

    @Override
    public Object apply(Object o) {
        return unwrapJsonResult((Response) o);
    }
}
