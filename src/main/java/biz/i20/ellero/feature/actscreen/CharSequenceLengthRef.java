/*
 * Kotlin property reference to CharSequence.length, shared as the single INSTANCE so the length
 * getter can be passed as a function object; the name, owner and JVM signature it reports describe
 * that getter to Kotlin reflection.
 */
package biz.i20.ellero.feature.actscreen;

final class CharSequenceLengthRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getName() {
        return "length";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        // The receiver must be a CharSequence; any other object fails the cast with
        // ClassCastException.
        return ((java.lang.CharSequence) receiver).length();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(java.lang.CharSequence.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getSignature() {
        return "length()I";
    }
    
    static {
        INSTANCE = new CharSequenceLengthRef();
    }
}
