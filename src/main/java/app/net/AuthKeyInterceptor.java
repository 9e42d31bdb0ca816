/*
 * OkHttp interceptor that adds an x-api-key header to each request before passing it down the
 * chain. The key comes from the injected ApiKeyProvider.
 */
package app.net;

import fire.application.FireApplication;
import app.net.api.ApiKeyProvider;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthKeyInterceptor implements Interceptor {
  public ApiKeyProvider apiKeyResolver;

  public AuthKeyInterceptor() {
    // Injection through the application component runs here. intercept dereferences apiKeyResolver
    // on every call, so the field must be set before the first request.
    FireApplication.Companion.getComponent().inject(this);
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");
    Response response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("x-api-key", apiKeyResolver.getApiKey())
                .build());
    Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(chain.requ…apiKey)\n        .build())");
    return response;
  }
}
