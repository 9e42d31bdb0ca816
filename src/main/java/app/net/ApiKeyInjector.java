package app.net;

import app.net.api.ApiKeyProvider;

/** Sets the apiKeyResolver field of {@link AuthKeyInterceptor}. */
public final class ApiKeyInjector {

  /**
   * Lets the injection component set the public field from outside the class.
   */
  public static void setApiKeyResolver(
      AuthKeyInterceptor interceptor, ApiKeyProvider apiKeyResolver) {
    interceptor.apiKeyResolver = apiKeyResolver;
  }
}
