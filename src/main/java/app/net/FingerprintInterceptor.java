/*
 * Interceptor that tags every outgoing request with an x-api-fingerprint header holding
 * AndroidUtils.getAndroidId(), then returns the downstream response unchanged.
 */
package app.net;

import app.ui.util2.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class FingerprintInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");
    // header() replaces any existing x-api-fingerprint value rather than adding a second one.
    Response response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("x-api-fingerprint", AndroidUtils.getAndroidId())
                .build());
    Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
    return response;
  }
}
