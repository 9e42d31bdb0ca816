/*
 * OkHttp interceptor that makes requests conditional: it looks up a stored etag under the
 * request's full URL and, if one is found, sends it as If-None-Match. It only reads; nothing here
 * saves etags from responses.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class EtagInterceptor implements okhttp3.Interceptor {
    private final EtagStorage etagStorage;

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        okhttp3.Request request = chain.request();
        // The full URL, query included, is the key, so "/list?page=1" and "/list?page=2" keep
        // separate etags.
        String key = request.url().toString();
        Intrinsics.checkExpressionValueIsNotNull(key, "request.url().toString()");
        okhttp3.Request.Builder newRequest = request.newBuilder();
        String etag = this.etagStorage.getEtag(key);
        boolean isBlank;
        // A null or whitespace-only etag counts as absent and no header is added.
        if (etag != null && !kotlin.text.StringsKt.isBlank((CharSequence) etag)) {
            isBlank = false;
        } else {
            isBlank = true;
        }

        if (!isBlank) {
            // addHeader keeps any If-None-Match the request already has and adds this one next to
            // it.
            newRequest.addHeader("If-None-Match", etag);
        }

        Response response = chain.proceed(newRequest.build());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(newRequest.build())");
        return response;
    }

    public EtagInterceptor(EtagStorage etagStorage) {
        Intrinsics.checkParameterIsNotNull(etagStorage, "etagStorage");
        this.etagStorage = etagStorage;
    }
}
