package app.network;

import app.settings.LanguageManager;

public final class ApiHeaderInterceptor implements o.u {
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
    public o.c0 a(@org.jetbrains.annotations.NotNull()
    o.u.a chain) {
        // A language change invalidates the stored etags
        if (localeManager.hasLanguageChanged()) {
            etagStorage.clear();
            localeManager.resetLanguageChanged();
        }
        String url = chain.e().g().toString();
        // Login requests are sent without the language header
        if (!url.contains("auth?mode=login")) {
            o.a0.a newRequest = chain.e().f();
            newRequest.a("X-API-Language", localeManager.getLanguage());
            return chain.a(newRequest.a());
        }
        return chain.a(chain.e());
    }
}
