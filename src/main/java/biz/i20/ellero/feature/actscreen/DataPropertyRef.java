/*
 * Mutable Kotlin property reference to the data property of rx.Response, held as the single
 * INSTANCE so the getter and setter travel as one object; get reads getData and set writes through
 * setData.
 */
package biz.i20.ellero.feature.actscreen;

final class DataPropertyRef extends kotlin.jvm.internal.MutablePropertyReference1 {
    public static final kotlin.reflect.KMutableProperty1 INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getName() {
        return "data";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        return ((rx.Response) receiver).getData();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(rx.Response.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getSignature() {
        return "getData()Ljava/lang/Object;";
    }
    
    /**
     * The value is passed to setData unchanged; a receiver that is not an rx.Response fails the
     * cast with ClassCastException.
     */
    @java.lang.Override()
    public void set(java.lang.Object receiver, java.lang.Object value) {
        ((rx.Response) receiver).setData(value);
    }

    static {
        INSTANCE = new DataPropertyRef();
    }
}
