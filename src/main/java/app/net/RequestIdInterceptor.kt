/*
 * Stamps each OkHttp request passing through with an X-API-REQUEST-ID header drawn from one
 * RandomString held per interceptor, then forwards the rebuilt request.
 */
package app.net

import app.ui.util2.RandomString
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds to all requests header `X-API-REQUEST-ID`.
 */
class RequestIdInterceptor : Interceptor {
    companion object {
        private const val HEADER_REQUEST_ID_NAME = "X-API-REQUEST-ID"
    }

    private val requestIds: RandomString = RandomString(0, null, null, 7, null)

    override fun intercept(chain: Interceptor.Chain?): Response {
        // header() replaces any value already set under this name, so a request carries only one
        // ID.
        val request = chain?.request()?.newBuilder()
                ?.apply { header(HEADER_REQUEST_ID_NAME, requestIds.nextString()) }
                ?.build() as Request
        return chain.proceed(request)
    }
}
