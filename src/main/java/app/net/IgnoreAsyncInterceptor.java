/*
 * Interceptor that sets the X-Api-Ignore-Async header on each request and returns whatever the
 * rest of the chain produces.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class IgnoreAsyncInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");
    // String.valueOf(true) yields "true", and header() overwrites any earlier value under the same
    // name.
    Response response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("X-Api-Ignore-Async", String.valueOf(true))
                .build());
    Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
    return response;
  }
}
