/*
 * Adds the fixed API key, async flag, device fingerprint, optional authorization and optional
 * workspace headers to every outgoing request. The token and flag are read from
 * ZenvirenSettingsManager and the workspace from AppConfig on each call.
 */
package app.network;

import app.engine.manager.ZenvirenSettingsManager;
import app.settings.AppConfig;
import biz.i20.campuzcore.util.ZalveroUtil;
import java.io.IOException;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ZenvirenInterceptor implements Interceptor {
    private final ZenvirenSettingsManager settings;
    @org.jetbrains.annotations.NotNull()
    private static final java.lang.String PROTO_KEY = "YOUR_API_KEY";
    public static final app.network.ZenvirenInterceptor.Companion Companion = new Companion();
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Response intercept(@org.jetbrains.annotations.NotNull()
    Interceptor.Chain chain) throws IOException {
        // newBuilder copies the request, and addHeader appends rather than replaces, so a header
        // the caller already set is sent twice.
        Request.Builder request = chain.request().newBuilder()
                .addHeader("X-API-KEY", PROTO_KEY)
                .addHeader("x-api-ignore-async", String.valueOf(settings.getIgnoreAsync()))
                .addHeader("X-API-Fingerprint", ZalveroUtil.INSTANCE.androidId());
        if (settings.hasAccessToken()) {
            // The value is the token type, one space, then the token: type T and token A give T A.
            request.addHeader("Authorization", settings.getTokenType() + " " + settings.getAccessToken());
        }
        String workspace = AppConfig.Companion.getInstance().getWorkspace();
        // A blank or whitespace-only workspace sends no workspace header.
        if (!StringsKt.isBlank(workspace)) {
            request.addHeader("X-Api-Workspace", workspace);
        }
        return chain.proceed(request.build());
    }
    
    public ZenvirenInterceptor(@org.jetbrains.annotations.NotNull()
    ZenvirenSettingsManager zenvirenSettingsManager) {
        super();
        this.settings = zenvirenSettingsManager;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
