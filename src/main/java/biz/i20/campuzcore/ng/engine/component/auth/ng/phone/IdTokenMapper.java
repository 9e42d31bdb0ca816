/*
 * Middle step of authByCode's sign-in chain: from the signed-in result, fetches the user's ID
 * token and exposes the Firebase Task as a Single.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.GetTokenResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class IdTokenMapper<T, R> implements Function<AuthResult, Single<GetTokenResult>> {
    public static final IdTokenMapper INSTANCE = new IdTokenMapper();

    @Override
    public final Single<GetTokenResult> apply(AuthResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Passing true forces a token refresh instead of reusing a cached token.
        Task<GetTokenResult> task = it.getUser().getIdToken(true);
        Intrinsics.checkExpressionValueIsNotNull(task, "it.user.getIdToken(true)");
        return TaskToSingleKt.toSingle(task);
    }
}
