package biz.i20.ellero.feature.actscreen;

import app.network.response2.FieldOption;

/**
 * Property reference to {@link FieldOption}'s imageInfo.
 */
final class ImageInfoProperty extends k.i0.d.s_2 {
    /**
     * Shared reference, created once in the static block.
     */
    public static final k.m0.m_2 INSTANCE;

    static {
        ImageInfoProperty imageInfoProperty = new ImageInfoProperty();
        INSTANCE = imageInfoProperty;
    }

    @Override
    public Object get(Object receiver) {
        // Receiver must be a FieldOption, or the cast throws ClassCastException.
        return ((FieldOption) receiver).getImageInfo();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(FieldOption.class);
    }

    @Override
    public String l() {
        // Name and descriptor of the getter this reference stands for.
        return "getImageInfo()Lbiz/i20/ellero/network/response/ImageData;";
    }

    @Override
    public String a() {
        return "imageInfo";
    }
}
