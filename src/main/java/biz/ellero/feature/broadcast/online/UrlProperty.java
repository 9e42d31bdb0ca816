/*
 * A Kotlin mutable property reference named url on ActMeta: get reads getUrl, set writes through
 * setStreamUrl, and the one INSTANCE is shared by all callers.
 */
package biz.ellero.feature.broadcast.online;

import app.network.response2.ActMeta;

import kotlin.jvm.internal.Reflection;

final class UrlProperty extends kotlin.jvm.internal.MutablePropertyReference1 {

	public static final kotlin.reflect.KMutableProperty1 INSTANCE = new UrlProperty();

	@Override()
	public java.lang.String getName() {
		return "url";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		return ((ActMeta) $this).getUrl();
	}

	@Override()
	public kotlin.reflect.KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ActMeta.class);
	}

	@Override()
	public java.lang.String getSignature() {
		// The getter's descriptor says it returns String, the same type that set casts to.
		return "getUrl()Ljava/lang/String;";
	}

	@Override()
	public void set(java.lang.Object $this, java.lang.Object value) {
		((ActMeta) $this).setStreamUrl((String) value);
	}

	UrlProperty() {
	}
}
