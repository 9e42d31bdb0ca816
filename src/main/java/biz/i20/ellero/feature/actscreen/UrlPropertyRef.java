/*
 * Mutable Kotlin property reference to the url property of ActMeta, held as the single INSTANCE;
 * get reads through getUrl and set writes through setStreamUrl.
 */
package biz.i20.ellero.feature.actscreen;

final class UrlPropertyRef extends kotlin.jvm.internal.MutablePropertyReference1 {
    public static final kotlin.reflect.KMutableProperty1 INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getName() {
        return "url";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        return ((app.network.response2.ActMeta) receiver).getUrl();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.network.response2.ActMeta.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getSignature() {
        return "getUrl()Ljava/lang/String;";
    }
    
    /**
     * The receiver must be an ActMeta and the value a String; otherwise the casts throw
     * ClassCastException before anything is written.
     */
    @java.lang.Override()
    public void set(java.lang.Object receiver, java.lang.Object value) {
        ((app.network.response2.ActMeta) receiver).setStreamUrl((java.lang.String) value);
    }

    static {
        INSTANCE = new UrlPropertyRef();
    }
}
