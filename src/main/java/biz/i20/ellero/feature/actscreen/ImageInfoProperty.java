/*
 * Kotlin property reference named "imageInfo" whose get reads a FieldOption's image. One shared
 * INSTANCE is built in the static initializer.
 */
package biz.i20.ellero.feature.actscreen;

import app.network.response2.FieldOption;

/**
 * Property reference to {@link FieldOption}'s imageInfo.
 */
final class ImageInfoProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE;

    static {
        ImageInfoProperty imageInfoProperty = new ImageInfoProperty();
        INSTANCE = imageInfoProperty;
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be a FieldOption; any other object throws ClassCastException.
        return ((FieldOption) receiver).getImage();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FieldOption.class);
    }

    @Override
    public String getSignature() {
        // The JVM-style getter signature that Kotlin reflection reports for this reference.
        return "getImageInfo()Lbiz/i20/ellero/network/response/ImageData;";
    }

    @Override
    public String getName() {
        // The name reported is "imageInfo", while get calls getImage.
        return "imageInfo";
    }
}
