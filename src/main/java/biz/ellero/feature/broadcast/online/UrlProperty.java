package biz.ellero.feature.broadcast.online;

import app.network.response2.ActMeta;

import k.i0.d.x;

/**
 * Property reference that reads the url of an ActMeta, used where a getter must be passed as a
 * function.
 */
final class UrlProperty extends k.i0.d.m_2 {

	public static final k.m0.h_2 INSTANCE = new UrlProperty();

	@Override()
	public java.lang.String a() {
		return "url";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		// The cast fails for any receiver that is not an ActMeta.
		return ((ActMeta) $this).getUrl();
	}

	@Override()
	public k.m0.d_2 j() {
		return x.a(ActMeta.class);
	}

	@Override()
	public java.lang.String l() {
		return "getUrl()Ljava/lang/String;";
	}

	UrlProperty() {
	}
}
