/*
 * Interceptor that sends the session's access token as a Bearer Authorization header. The token is
 * read from the injected AuthSession on each call, so a changed token applies to the next request.
 * For example, "abc" becomes "Bearer abc", while an empty token leaves the request untouched.
 */
package app.net;

import fire.application.FireApplication;
import app.auth.session.AuthSession;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
  public AuthSession userManager;

  public TokenInterceptor() {
    // Injection fills userManager here, and intercept dereferences it without a check.
    FireApplication.Companion.getComponent().inject(this);
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");
    Request request = chain.request();
    String accessToken = userManager.getAccessToken();
    // This throws if getAccessToken returns null, so null is an error, not "no token".
    Intrinsics.checkExpressionValueIsNotNull(accessToken, "userManager.accessToken");
    Response response;
    // Without an access token the request is sent unchanged.
    if (accessToken.length() == 0) {
      response = chain.proceed(request);
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
      return response;
    } else {
      response =
          chain.proceed(
              request
                  .newBuilder()
                  .header("Authorization", "Bearer " + accessToken)
                  .build());
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request.ne…ken\")\n          .build())");
      return response;
    }
  }
}
