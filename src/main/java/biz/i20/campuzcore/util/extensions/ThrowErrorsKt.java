/*
 * Makes a Single of server responses fail both on transport errors and on success bodies whose
 * error field is set.
 */
package biz.i20.campuzcore.util.extensions;

import app.network.model.ErrorResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowErrorsKt {
    public static final <T extends ErrorResponse> Single<T> throwErrorsIfExists(
            Single<T> single) {
        Intrinsics.checkParameterIsNotNull(single, "$this$throwErrorsIfExists");
        // Order matters: the ApiException thrown by the success check comes after
        // onErrorResumeNext, so it reaches subscribers as thrown instead of being wrapped a second
        // time.
        Single<T> creator =
                single
                        .onErrorResumeNext(ErrorResumer.instance)
                        .doOnSuccess(ErrorChecker.instance);
        Intrinsics.checkExpressionValueIsNotNull(creator, "this\n      .onErrorResum…ll, it)\n        }\n      }");
        return creator;
    }
}
