package biz.ellero.feature.broadcast.online;

import rx.Response;

import k.i0.d.x;

/**
 * Property reference that reads the data field of a Response; the name and signature strings must
 * match the getter.
 */
final class DataProperty extends k.i0.d.m_2 {

	public static final k.m0.h_2 INSTANCE = new DataProperty();

	@Override()
	public java.lang.String a() {
		return "data";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		// The cast fails for any receiver that is not a Response.
		return ((Response) $this).getData();
	}

	@Override()
	public k.m0.d_2 j() {
		return x.a(Response.class);
	}

	@Override()
	public java.lang.String l() {
		return "getData()Ljava/lang/Object;";
	}

	DataProperty() {
	}
}
