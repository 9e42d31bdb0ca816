/*
 * Used by refreshUsers to pull the ListResponse<AccessUser> body out of the Retrofit response
 * before throwErrorsIfExists checks it. A missing body fails the stream with a
 * NullPointerException, so the cached users are not replaced.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.network.response.ListResponse;

import kotlin.jvm.internal.Intrinsics;

final class UsersResponseUnwrapper<T, R> implements io.reactivex.functions.Function {
    public static final UsersResponseUnwrapper INSTANCE = new UsersResponseUnwrapper();

    UsersResponseUnwrapper() {
    }

    public final ListResponse<AccessUser> apply(retrofit2.Response<ListResponse<AccessUser>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Object body = it.body();
        if (body == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (ListResponse) body;
    }

    @Override
    public Object apply(Object o) {
        return apply((retrofit2.Response) o);
    }
}
