/*
 * Builds the Retrofit client for the broadcast server and implements FireApi by delegating every
 * call to a proxy it creates. The interceptors are added in the order they run on each request,
 * with the ignore-async one last when asked for.
 */
package fire.api

import app.net.AuthKeyInterceptor
import app.net.FingerprintInterceptor
import app.net.IgnoreAsyncInterceptor
import app.net.RequestIdInterceptor
import app.net.TokenInterceptor
import app.net.WorkspaceInterceptor
import biz.i20.campuzcore.util.CommonUtils
import fire.application.FireZalveroDelegates
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The broadcast server's API, built against the server URL the app sets in
 * [FireZalveroDelegates.getFireUrl].
 */
class FireApiImpl : FireApi by fireRetrofit(false).create(FireApi::class.java)

/**
 * A client for the broadcast server: the app key, the user's token, the device fingerprint, the
 * workspace and a request id on every call; ignoreAsync asks the server to answer without
 * waiting for its background work.
 */
internal fun fireRetrofit(ignoreAsync: Boolean): Retrofit {
    val builder = OkHttpClient.Builder()
        .addInterceptor(AuthKeyInterceptor())
        .addInterceptor(TokenInterceptor())
        .addInterceptor(FingerprintInterceptor())
        .addInterceptor(WorkspaceInterceptor())
        .addInterceptor(RequestIdInterceptor())
    if (ignoreAsync) {
        builder.addInterceptor(IgnoreAsyncInterceptor())
    }
    /**
     * The URL is read once per build, so a FireApiImpl keeps the server it was created against.
     */
    val url = FireZalveroDelegates.getFireUrl().invoke()
    /**
     * Retrofit rejects a base URL without a trailing slash, so one is added: a base ending in /api
     * becomes /api/, and act/5 then resolves under it.
     */
    return Retrofit.Builder()
        .baseUrl(if (url.endsWith("/")) url else "$url/")
        .client(builder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(CommonUtils.GSON))
        .build()
}
