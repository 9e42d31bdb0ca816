package biz.i20.campuzcore.util.extensions;

import app.network.model.ErrorResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowErrorsKt {
    /**
     * Turns both failure modes into ApiException.
     */
    public static final <T extends ErrorResponse> Single<T> throwErrorsIfExists(
            Single<T> $this$throwErrorsIfExists) {
        Intrinsics.checkParameterIsNotNull($this$throwErrorsIfExists, "$this$throwErrorsIfExists");
        Single<T> creator =
                $this$throwErrorsIfExists
                        .onErrorResumeNext(ErrorResumer.instance)
                        .doOnSuccess(ErrorChecker.instance);
        Intrinsics.checkExpressionValueIsNotNull(creator, "this\n      .onErrorResum…ll, it)\n        }\n      }");
        return creator;
    }
}
