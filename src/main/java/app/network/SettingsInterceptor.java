/*
 * Adds an Authorization header to every request passing through the OkHttp chain, built from the
 * settings at call time, so a token stored later applies to the next request.
 */
package app.network;

import app.engine.manager.ZenvirenSettingsManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs requests to the broadcast server with the video platform's token the settings keep; without
 * a token the request goes unsigned.
 */
public final class SettingsInterceptor implements Interceptor {
    private final ZenvirenSettingsManager settings;

    public SettingsInterceptor(ZenvirenSettingsManager settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        if (settings.hasAccessToken()) {
            // header() replaces any existing Authorization value; with token type "Bearer" and
            // token "abc", the header reads "Bearer abc".
            request.header("Authorization", settings.getTokenType() + " " + settings.getAccessToken());
        }
        return chain.proceed(request.build());
    }
}
