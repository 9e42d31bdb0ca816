/*
 * Shares one INSTANCE of this wrapper around Timber.e(Throwable) so it can stand in for a Kotlin
 * one-argument function; RxAnimator wraps it in ValueConsumerCallback as the error consumer of its
 * scale stream.
 */
package biz.i20.ellero.feature.actscreen;

/**
 * Function reference that sends a Throwable to Timber.e and returns Unit, for use as an Rx error
 * handler.
 */
final class ErrorLogger extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final biz.i20.ellero.feature.actscreen.ErrorLogger INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return "e";
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
    
    public final void logError(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable e) {
        timber.log.Timber.e(e);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object throwable) {
        // The argument must be a Throwable or the cast throws ClassCastException; returning
        // Unit.INSTANCE meets the Object result Function1 requires.
        logError((java.lang.Throwable) throwable);
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new ErrorLogger();
    }
    
    ErrorLogger() {
        // Arity 1 tells the FunctionReference base that the referenced function takes exactly one
        // argument.
        super(1);
    }
}
