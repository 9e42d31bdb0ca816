/*
 * Map step that turns a Retrofit Response into its body or throws an ApiException. A non-2xx
 * status wraps an HttpException, a missing body wraps a RuntimeException, and a body whose
 * getError() is non-null becomes the exception's error body with no cause. A body is returned only
 * when it exists and carries no error.
 */
package app.paging;

import app.network.ApiException;

import app.network.model.ErrorBody;

import app.network.model.ErrorResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import retrofit2.Response;

final class ResponseUnwrapper<T, R> implements Function {
   public static final ResponseUnwrapper instance = new ResponseUnwrapper();

   public final T unwrapResponse(Response<T> response) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      if (!response.isSuccessful()) {
         throw new ApiException(new HttpException(response), null);
      }

      ErrorResponse body = (ErrorResponse) response.body();
      ErrorBody error = body != null ? body.getError() : null;
      if (body == null) {
         throw new ApiException(new RuntimeException("Unknown error"), null);
      }

      // A successful HTTP response can still carry an error payload from the server.
      if (error != null) {
         throw new ApiException(null, body);
      }

      return (T) body;
   }

   @Override
   public Object apply(Object o) {
      return unwrapResponse((Response) o);
   }
}
