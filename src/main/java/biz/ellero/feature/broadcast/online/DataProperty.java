/*
 * A Kotlin mutable property reference to the data property of Response, so code can read and write
 * that value by reference through the shared INSTANCE.
 */
package biz.ellero.feature.broadcast.online;

import rx.Response;

import kotlin.jvm.internal.Reflection;

final class DataProperty extends kotlin.jvm.internal.MutablePropertyReference1 {

	public static final kotlin.reflect.KMutableProperty1 INSTANCE = new DataProperty();

	@Override()
	public java.lang.String getName() {
		return "data";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		return ((Response) $this).getData();
	}

	@Override()
	public kotlin.reflect.KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(Response.class);
	}

	@Override()
	public java.lang.String getSignature() {
		// The getter's JVM descriptor; it must match getData, whose erased return type is Object.
		return "getData()Ljava/lang/Object;";
	}

	@Override()
	public void set(java.lang.Object $this, java.lang.Object value) {
		((Response) $this).setData(value);
	}

	DataProperty() {
	}
}
