/*
 * Used by getUser to turn a Retrofit response into its EntityResponse<AccessUser> body. Retrofit
 * gives a null body for unsuccessful responses, and in that case this ends the stream with a
 * NullPointerException before any error check runs.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import kotlin.jvm.internal.Intrinsics;

final class ResponseUnwrapper<T, R> implements io.reactivex.functions.Function {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    ResponseUnwrapper() {
    }

    public final EntityResponse<AccessUser> apply(retrofit2.Response<EntityResponse<AccessUser>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Object body = it.body();
        if (body == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (EntityResponse) body;
    }

    @Override
    public Object apply(Object o) {
        return apply((retrofit2.Response) o);
    }
}
