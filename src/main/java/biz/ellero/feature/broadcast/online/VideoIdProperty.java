/*
 * A read-only Kotlin property reference to videoId on VideoIdResponse, shared through one INSTANCE
 * by code that reads the id by reference.
 */
package biz.ellero.feature.broadcast.online;

import app.network.response2.VideoIdResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

final class VideoIdProperty extends PropertyReference1 {

	public static final kotlin.reflect.KProperty1 INSTANCE = new VideoIdProperty();

	@Override()
	public java.lang.String getName() {
		return "videoId";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		return ((VideoIdResponse) $this).getVideoId();
	}

	@Override()
	public kotlin.reflect.KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(VideoIdResponse.class);
	}

	@Override()
	public java.lang.String getSignature() {
		// The descriptor shows the getter returns a boxed Integer rather than int, so get returns
		// an object.
		return "getVideoId()Ljava/lang/Integer;";
	}

	VideoIdProperty() {
	}
}
