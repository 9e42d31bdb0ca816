/*
 * Last mapping before authorization in authByCode: extracts the raw ID token string from the token
 * result so AuthorizeMapper can send it.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.firebase.auth.GetTokenResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TokenStringMapper<T, R> implements Function<GetTokenResult, String> {
    public static final TokenStringMapper INSTANCE = new TokenStringMapper();

    @Override
    public final String apply(GetTokenResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getToken();
    }
}
