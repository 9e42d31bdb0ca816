package app.network;

import k.i0.d.Intrinsics;

import o.c0;

public final class EtagInterceptor implements o.u {
    private final EtagStorage etagStorage;

    @Override
    public c0 a(o.u.a chain) {
        Intrinsics.b(chain, "chain");
        o.a0 request = chain.e();
        // The key is the full request URL string, so saved etags must use that same string.
        String key = request.g().toString();
        Intrinsics.a(key, "request.url().toString()");
        o.a0.a newRequest = request.f();
        String etag = this.etagStorage.getEtag(key);
        boolean isBlank;
        // A null or blank etag sends no If-None-Match header, so the request goes unconditional.
        if (etag != null && !k.o0.m_2.a((CharSequence) etag)) {
            isBlank = false;
        } else {
            isBlank = true;
        }

        if (!isBlank) {
            newRequest.b("If-None-Match", etag);
        }

        c0 response = chain.a(newRequest.a());
        Intrinsics.a(response, "chain.proceed(newRequest.build())");
        return response;
    }

    public EtagInterceptor(EtagStorage etagStorage) {
        Intrinsics.b(etagStorage, "etagStorage");
        this.etagStorage = etagStorage;
    }
}
