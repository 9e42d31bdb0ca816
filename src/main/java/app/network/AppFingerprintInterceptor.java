/*
 * OkHttp interceptor that adds two headers to every outgoing request, a device fingerprint and an
 * API-key authorization, and otherwise passes the request down the chain unchanged.
 */
package app.network;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class AppFingerprintInterceptor implements okhttp3.Interceptor {
    private final AppInstance appInstance;

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        String fingerprint = ZalveroUtil.INSTANCE.androidId();
        // The key is looked up from the app instance on every request rather than kept in the
        // interceptor.
        String key = this.appInstance.info().getApiKey();
        okhttp3.Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("X-API-Fingerprint", fingerprint);
        // header replaces any Authorization already on the request; with key "abc" the value sent
        // is "Api-key abc".
        requestBuilder.header("Authorization", "Api-key " + key);
        Response response = chain.proceed(requestBuilder.build());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(requestBuilder.build())");
        return response;
    }

    public AppFingerprintInterceptor(AppInstance appInstance) {
        Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
        this.appInstance = appInstance;
    }
}
