/*
 * Wraps Timber.e(Throwable) as a Kotlin function reference, so it can be passed anywhere a
 * one-argument function is expected to log an error.
 */
package biz.i20.campuzcore.util.flagsetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        // Arity 1 tells the Kotlin runtime that this reference takes one argument.
        super(1);
    }

    /**
     * Owner, name and JVM signature together identify the referenced Timber method for Kotlin
     * reflection and equality checks.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void logError(Throwable th) {
        Timber.e(th);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails here with ClassCastException; Unit is returned because
        // Function1 must return a value.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
