/*
 * Kotlin property reference named "url" that reads an ImageResponse's URL. One shared INSTANCE is
 * built in the static initializer.
 */
package biz.i20.ellero.feature.actscreen;

import app.network.response2.ImageResponse;

/**
 * Property reference to {@link ImageResponse}'s url.
 */
final class UrlProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE;

    static {
        UrlProperty urlProperty = new UrlProperty();
        INSTANCE = urlProperty;
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be an ImageResponse, otherwise a ClassCastException is thrown.
        return ((ImageResponse) receiver).getUrl();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageResponse.class);
    }

    @Override
    public String getSignature() {
        // The JVM-style getter signature that Kotlin reflection reports for this reference.
        return "getUrl()Ljava/lang/String;";
    }

    @Override
    public String getName() {
        return "url";
    }
}
