/*
 * Converts a failure into an error Response, so a stream using onErrorReturn ends with a value
 * instead of an error.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import rx.Response;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ErrorResponseMapper implements Function<Throwable, Response<Unit>> {
   public static final ErrorResponseMapper INSTANCE = new ErrorResponseMapper();

   @Override
   public final Response<Unit> apply(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Response.Companion.error(it);
   }
}
