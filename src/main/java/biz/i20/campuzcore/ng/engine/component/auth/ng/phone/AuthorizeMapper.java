/*
 * Last step of authByCode's sign-in chain: wraps the Firebase ID token string in a Firebase auth
 * request and authorizes it through a new AuthFlow.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import app.engine.manager.AuthFlow;
import app.model.auth.AuthRequest;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AuthorizeMapper<T, R> implements Function<String, CompletableSource> {
    /**
     * Holds no state, so one instance is shared by every chain.
     */
    public static final AuthorizeMapper INSTANCE = new AuthorizeMapper();

    @Override
    public final Completable apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AuthFlow().authorize(AuthRequest.Companion.forFirebase(it));
    }
}
