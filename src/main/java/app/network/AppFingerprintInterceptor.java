package app.network;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;

import k.i0.d.Intrinsics;

import o.c0;

/**
 * Adds the device id as X-API-Fingerprint and the instance key as an "Api-key" Authorization
 * header to every request passing through.
 */
public final class AppFingerprintInterceptor implements o.u {
    private final AppInstance appInstance;

    @Override
    public c0 a(o.u.a chain) {
        Intrinsics.b(chain, "chain");
        String fingerprint = ZalveroUtil.INSTANCE.getAndroidId();
        String key = this.appInstance.getZalveroInstanceInfo().a();
        o.a0.a requestBuilder = chain.e().f();
        requestBuilder.a("X-API-Fingerprint", fingerprint);
        requestBuilder.a("Authorization", "Api-key " + key);
        c0 response = chain.a(requestBuilder.a());
        Intrinsics.a(response, "chain.proceed(requestBuilder.build())");
        return response;
    }

    public AppFingerprintInterceptor(AppInstance appInstance) {
        Intrinsics.b(appInstance, "appInstance");
        this.appInstance = appInstance;
    }
}
