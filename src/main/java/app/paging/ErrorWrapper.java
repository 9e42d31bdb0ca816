/*
 * Serves as an onErrorResumeNext handler that turns any error into a failed Single. An
 * ApiException passes through unchanged, and every other throwable is wrapped in a new
 * ApiException with no error body.
 */
package app.paging;

import app.network.ApiException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorWrapper<T, R> implements Function<Throwable, SingleSource<? extends T>> {
   public static final ErrorWrapper instance = new ErrorWrapper();

   @Override
   public final SingleSource<? extends T> apply(Throwable err) {
      Intrinsics.checkParameterIsNotNull(err, "err");
      return err instanceof ApiException?Single.error(err):Single.error(new ApiException(err, null));
   }
}
