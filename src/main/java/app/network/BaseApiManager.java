package app.network;

import android.content.Context;

import app.network.response.RequestIdInterceptor;

import biz.i20.campuzcore.ui.activity.ProgressWatcher;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.ProgressListener;
import biz.i20.campuzcore.util.ProgressResponseBody;

import com.google.gson.Gson;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import o.c0;
import o.c_2;

import t.a.Timber;

public class BaseApiManager {
    protected final PersistentCookieStore cookieJar;
    protected final RequestIdInterceptor cookieStore = new RequestIdInterceptor();
    protected String baseUrl;
    private Context context;

    public BaseApiManager(Context context, String baseUrl) {
        this.context = context;
        // Collapses duplicate slashes, except the one after "http:"
        baseUrl = baseUrl.replaceAll("(?<!http:)//", "/");
        this.baseUrl = baseUrl;
        // A trailing slash is forced so that relative paths resolve under the whole base path, not
        // beside its last segment.
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + '/';
        }

        this.cookieJar = new PersistentCookieStore(this.context);
    }

    private o.u buildProgressInterceptor() {
        return new o.u() {
            @Override
            public c0 a(o.u.a chain) {
                ProgressListener progressListener;
                if (chain.e().g().c().contains("/project/info")) {
                    // Only project info responses push progress, and only into the first third.
                    // For example, 500 of 1000 bytes read pushes 0.165.
                    progressListener = (bytesRead, contentLength, done) -> ProgressWatcher.INSTANCE.pushProgress(bytesRead * 0.33f / contentLength);
                } else {
                    progressListener = (bytesRead, contentLength, done) -> {
                    };
                }

                // The body is swapped for a ProgressResponseBody around the original with the
                // chosen listener. The builder keeps every other response field.
                c0 response = chain.a(chain.e());
                c0.a newBuilder = response.n();
                newBuilder.a(new ProgressResponseBody(response.a(), progressListener));
                return newBuilder.a();
            }
        };
    }

    protected o.h0.a createLoggingInterceptor() {
        o.h0.a loggingInterceptor = new o.h0.a(message -> Timber.a(message, new Object[0]));
        loggingInterceptor.a(o.h0.a.a_2.BODY);
        return loggingInterceptor;
    }

    protected r.s_2 createRetrofit(o.x httpClient) {
        return this.createRetrofit(httpClient, CommonUtils.GSON);
    }

    protected r.s_2 createRetrofit(o.x httpClient, Gson gson) {
        Timber.a("Initialize retrofit with baseUrl=" + this.baseUrl, new Object[0]);
        r.s_2.b retrofitBuilder = new r.s_2.b();
        retrofitBuilder.a(this.baseUrl);
        retrofitBuilder.a(httpClient);
        retrofitBuilder.a(r.v.a.h_2.a());
        // Added ahead of the Gson converter, so String types are caught here first.
        retrofitBuilder.a(new StringConverterFactory());
        retrofitBuilder.a(r.w.a.a.a(gson));
        // Callbacks run on a cached thread pool, which grows without bound under load.
        retrofitBuilder.a(Executors.newCachedThreadPool());
        return retrofitBuilder.a();
    }

    protected o.x.b createHttpClientBuilder() {
        o.x.b httpClientBuilder = new o.x.b();
        httpClientBuilder.a(this.cookieJar);
        httpClientBuilder.b(this.buildProgressInterceptor());
        httpClientBuilder.b(new o.u() {
            @Override
            public c0 a(o.u.a chain) {
                o.a0.a requestBuilder = chain.e().f();
                // Asks the server to close the connection after every exchange.
                requestBuilder.a("Connection", "close");
                return chain.a(requestBuilder.a());
            }
        });
        // Disk cache in the app cache directory, capped at 10485760 bytes (10 MiB).
        httpClientBuilder.a(new c_2(this.context.getCacheDir(), 10485760L));
        // Both timeouts are 120 seconds.
        httpClientBuilder.b(120L, TimeUnit.SECONDS);
        httpClientBuilder.a(120L, TimeUnit.SECONDS);

        AccessUser.a(httpClientBuilder);
        return httpClientBuilder;
    }
}
