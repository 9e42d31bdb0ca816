/*
 * Step in getUser's remote path that runs after throwErrorsIfExists: it returns the response's
 * data as the AccessUser that is then cached.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import kotlin.jvm.internal.Intrinsics;

final class UserExtractor<T, R> implements io.reactivex.functions.Function {
    public static final UserExtractor INSTANCE = new UserExtractor();

    UserExtractor() {
    }

    public final AccessUser apply(EntityResponse<AccessUser> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((EntityResponse) o);
    }
}
