/*
 * OkHttp interceptor that rebuilds each outgoing request with an "X-API-REQUEST-ID" header and
 * sends it on down the chain. The response comes back unchanged.
 */
package app.network.response;

import biz.i20.campuzcore.util.RandomString;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class RequestIdInterceptor implements Interceptor {
	/**
	 * One generator serves every request passing through this interceptor.
	 */
	private final RandomString requestIds = new RandomString(0, null,
		null, 7, null);

	// Tags every outgoing request with a fresh request id header.
	@Override
	public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Request.Builder builder = chain.request().newBuilder();

		// header() replaces any existing value of this name rather than adding a second one.
		builder.header("X-API-REQUEST-ID",
			this.requestIds.nextString());

		Response response = chain.proceed(builder.build());

		return response;
	}
}
