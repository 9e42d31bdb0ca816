/*
 * Adds the current app language as a header to outgoing requests, except login requests, and
 * clears stored etags when the language has changed. The language check runs before the header is
 * read on each call. So the first request after a change drops the old etags and already carries
 * the new language.
 */
package app.network;

import app.settings.LanguageManager;

public final class ApiHeaderInterceptor implements okhttp3.Interceptor {
    private final EtagStorage etagStorage;
    private final LanguageManager localeManager;
    
    public ApiHeaderInterceptor(@org.jetbrains.annotations.NotNull()
    EtagStorage etagStorage, @org.jetbrains.annotations.NotNull()
    LanguageManager localeManager) {
        super();
        this.etagStorage = etagStorage;
        this.localeManager = localeManager;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull()
    okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        // A language change invalidates the stored etags
        if (localeManager.hasLocaleChanged()) {
            etagStorage.clearEtags();
            localeManager.resetSettings();
        }
        String url = chain.request().url().toString();
        // Login requests are sent without the language header
        if (!url.contains("auth?mode=login")) {
            okhttp3.Request.Builder newRequest = chain.request().newBuilder();
            // header() replaces any existing value for this name rather than adding a second one.
            newRequest.header("X-API-Language", localeManager.getLanguage());
            return chain.proceed(newRequest.build());
        }
        return chain.proceed(chain.request());
    }
}
