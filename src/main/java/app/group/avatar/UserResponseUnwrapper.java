/*
 * First map step of UserUpdater.update: takes the HTTP response and returns its parsed
 * EntityResponse, whose data is read next.
 */
package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

final class UserResponseUnwrapper<T, R> implements Function {

    public static final UserResponseUnwrapper INSTANCE = new UserResponseUnwrapper<>();

    public final EntityResponse<AccessUser> unwrapUser(Response<EntityResponse<AccessUser>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        EntityResponse<AccessUser> body = it.body();
        // Retrofit yields a null body for an unsuccessful response; throwing NullPointerException
        // here makes the Single fail rather than emit null.
        if(body == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return body;
    }

    @Override
    public Object apply(Object o) {
        return unwrapUser((Response) o);
    }
}
