package app.network;

import app.settings.LanguageManager;

public final class ApiHeaderInterceptor implements okhttp3.Interceptor {
    private final app.network.SessionManager etagStorage;
    private final LanguageManager localeManager;
    
    public ApiHeaderInterceptor(@org.jetbrains.annotations.NotNull()
    app.network.SessionManager etagStorage, @org.jetbrains.annotations.NotNull()
    LanguageManager localeManager) {
        super();
        this.etagStorage = etagStorage;
        this.localeManager = localeManager;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull()
    okhttp3.Interceptor.Chain chain) {
        // A language change invalidates the stored etags
        if (localeManager.hasLanguageChanged()) {
            etagStorage.clear();
            localeManager.resetLanguageChanged();
        }
        String url = chain.request().url().toString();
        // Login requests are sent without the language header
        if (!url.contains("auth?mode=login")) {
            okhttp3.Request.Builder newRequest = chain.request().newBuilder();
            newRequest.header("X-API-Language", localeManager.getLanguage());
            return chain.proceed(newRequest.build());
        }
        return chain.proceed(chain.request());
    }
}
