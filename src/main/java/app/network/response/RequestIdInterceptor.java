package app.network.response;

import biz.i20.campuzcore.util.RandomString;

import o.a0;
import o.c0;
import o.u;

/**
 * Network interceptor that adds a generated request id to each request it forwards.
 */
public final class RequestIdInterceptor implements u {
	private final RandomString requestIds = new RandomString(0, null,
		null, 7, null);

	// Tags every outgoing request with a fresh request id header.
	@Override
	public c0 a(u.a chain) {
		a0.a builder = chain.e().f();

		// The header is added once per call, so a retried chain gets a new id each time through.
		builder.a("X-API-REQUEST-ID",
			this.requestIds.nextString());

		c0 response = chain.a(builder.a());

		return response;
	}
}
