/*
 * Base for API clients: it normalizes the base URL, owns a persistent cookie store and a
 * request-id interceptor, and builds the OkHttp client and Retrofit instance.
 * createHttpClientBuilder returns a configured but unbuilt builder, so more interceptors can still
 * be added before build. The built client is then passed to createRetrofit, which binds it to the
 * normalized base URL. createInterceptor supplies a separate body-level logger.
 */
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

import okhttp3.Response;
import okhttp3.Cache;

import timber.log.Timber;

public class BaseApiManager {
    /**
     * Created once per manager from the context and set on every client builder made here, so
     * those clients share the same cookies.
     */
    protected final PersistentCookieStore cookieJar;
    protected final RequestIdInterceptor baseInterceptor = new RequestIdInterceptor();
    protected String baseUrl;
    private Context context;

    public BaseApiManager(Context context, String baseUrl) {
        this.context = context;
        // Collapses duplicate slashes, except the one after "http:"
        baseUrl = baseUrl.replaceAll("(?<!http:)//", "/");
        this.baseUrl = baseUrl;
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + '/';
        }

        this.cookieJar = new PersistentCookieStore(this.context);
    }

    private okhttp3.Interceptor buildProgressInterceptor() {
        return new okhttp3.Interceptor() {
            @Override
            public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
                ProgressListener progressListener;
                // Only project-info requests report progress; every other request gets a no-op
                // listener, so the wrapping below is the same for all.
                if (chain.request().url().encodedPath().contains("/project/info")) {
                    // Progress is scaled into the first third of the watcher's range: 500 of 1000
                    // bytes pushes 0.165.
                    progressListener = (bytesRead, contentLength, done) -> ProgressWatcher.INSTANCE.pushProgress(bytesRead * 0.33f / contentLength);
                } else {
                    progressListener = (bytesRead, contentLength, done) -> {
                    };
                }

                Response response = chain.proceed(chain.request());
                Response.Builder newBuilder = response.newBuilder();
                // The response is rebuilt with its body wrapped in ProgressResponseBody, which
                // receives the listener chosen above.
                newBuilder.body(new ProgressResponseBody(response.body(), progressListener));
                return newBuilder.build();
            }
        };
    }

    protected okhttp3.logging.HttpLoggingInterceptor createInterceptor() {
        // Each log line goes to Timber at debug level; BODY level includes headers and full
        // bodies.
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> Timber.d(message, new Object[0]));
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    protected retrofit2.Retrofit createRetrofit(okhttp3.OkHttpClient httpClient) {
        return this.createRetrofit(httpClient, CommonUtils.GSON);
    }

    protected retrofit2.Retrofit createRetrofit(okhttp3.OkHttpClient httpClient, Gson gson) {
        Timber.d("Initialize retrofit with baseUrl=" + this.baseUrl, new Object[0]);
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.baseUrl(this.baseUrl);
        retrofitBuilder.client(httpClient);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        // Retrofit uses the first factory that returns a converter, so with String registered
        // before Gson, String parameters and results are handled as plain text and every other
        // type falls through to Gson.
        retrofitBuilder.addConverterFactory(new StringConverterFactory());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        // Each Retrofit built here gets its own new cached thread pool for callbacks.
        retrofitBuilder.callbackExecutor(Executors.newCachedThreadPool());
        return retrofitBuilder.build();
    }

    protected okhttp3.OkHttpClient.Builder createHttpClientBuilder() {
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
        httpClientBuilder.cookieJar(this.cookieJar);
        // Network interceptors run in the order added, so progress wrapping sits outside the step
        // that sets the Connection header.
        httpClientBuilder.addNetworkInterceptor(this.buildProgressInterceptor());
        httpClientBuilder.addNetworkInterceptor(new okhttp3.Interceptor() {
            @Override
            public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
                okhttp3.Request.Builder requestBuilder = chain.request().newBuilder();
                // Asks the server to close the connection after each response instead of keeping
                // it open for reuse.
                requestBuilder.header("Connection", "close");
                return chain.proceed(requestBuilder.build());
            }
        });
        // 10485760 bytes is a 10 MiB response cache in the app's cache directory.
        httpClientBuilder.cache(new Cache(this.context.getCacheDir(), 10485760L));
        httpClientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(120L, TimeUnit.SECONDS);

        // Runs last, after cookies, interceptors, cache and timeouts are set.
        ClientConfigurator.configure(httpClientBuilder);
        return httpClientBuilder;
    }
}
