package biz.ellero.feature.broadcast.online;

import app.network.response2.VideoIdResponse;

import k.i0.d.s_2;
import k.i0.d.x;

/**
 * Property reference for videoId; the getter returns an Integer, so the value may be null.
 */
final class VideoIdProperty extends s_2 {

	public static final k.m0.m_2 INSTANCE = new VideoIdProperty();

	@Override()
	public java.lang.String a() {
		return "videoId";
	}

	@Override()
	public java.lang.Object get(java.lang.Object $this) {
		return ((VideoIdResponse) $this).getVideoId();
	}

	@Override()
	public k.m0.d_2 j() {
		return x.a(VideoIdResponse.class);
	}

	@Override()
	public java.lang.String l() {
		// The descriptor must match the getter's real signature, which returns an Integer.
		return "getVideoId()Ljava/lang/Integer;";
	}

	VideoIdProperty() {
	}
}
