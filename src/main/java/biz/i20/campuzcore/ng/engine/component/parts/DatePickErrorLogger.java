/*
 * Logs a failed date or date-time pick. The picker subscription in
 * DateIntervalSelectPart.showDateTimePicker passes each error to the shared INSTANCE, which
 * forwards it to Timber.e.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

final class DatePickErrorLogger extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final biz.i20.campuzcore.ng.engine.component.parts.DatePickErrorLogger INSTANCE = new DatePickErrorLogger();
    
    /**
     * Name, owner and signature describe the referenced Timber.e(Throwable) for Kotlin reflection
     * only; logging does not depend on them.
     */
    @java.lang.Override()
    public java.lang.String getName() {
        return "e";
    }
    
    @java.lang.Override()
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }
    
    @java.lang.Override()
    public java.lang.String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
    
    public final void invoke(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable p1) {
        Timber.e(p1);
    }
    
    /**
     * Untyped Function1 entry point: the cast means a non-Throwable argument throws
     * ClassCastException, and Unit is returned as Kotlin expects.
     */
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        invoke((java.lang.Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    DatePickErrorLogger() {
        // Arity 1: the reference takes exactly one argument.
        super(1);
    }
}
