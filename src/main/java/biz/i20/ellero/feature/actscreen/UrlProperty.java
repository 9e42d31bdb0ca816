package biz.i20.ellero.feature.actscreen;

import app.network.response2.ImageResponse;

/**
 * Property reference to {@link ImageResponse}'s url.
 */
final class UrlProperty extends k.i0.d.s_2 {
    /**
     * Shared reference, created once in the static block.
     */
    public static final k.m0.m_2 INSTANCE;

    static {
        UrlProperty urlProperty = new UrlProperty();
        INSTANCE = urlProperty;
    }

    @Override
    public Object get(Object receiver) {
        // Receiver must be an ImageResponse, or the cast throws ClassCastException.
        return ((ImageResponse) receiver).getUrl();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(ImageResponse.class);
    }

    @Override
    public String l() {
        // Getter name and descriptor: no arguments, returns a String.
        return "getUrl()Ljava/lang/String;";
    }

    @Override
    public String a() {
        return "url";
    }
}
