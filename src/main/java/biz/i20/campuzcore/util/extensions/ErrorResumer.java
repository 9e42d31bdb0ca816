/*
 * Serves as an onErrorResumeNext function: whatever the upstream throwable is, the Single fails
 * instead with an ApiException that receives it as the first argument and no ErrorResponse.
 */
package biz.i20.campuzcore.util.extensions;

import app.network.ApiException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Wraps any upstream error in an ApiException
final class ErrorResumer<T, R> implements Function<Throwable, SingleSource<? extends T>> {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ErrorResumer instance = new ErrorResumer();

    @Override
    public final Single<T> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.error(new ApiException(it, null));
    }
}
