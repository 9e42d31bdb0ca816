/*
 * Kotlin function reference to Timber.e(Throwable), wrapped as a Function1. It is passed through
 * FunctionConsumer as the error consumer of the scan-error stream.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogFunction extends FunctionReference implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    ErrorLogFunction() {
        // Arity 1: it takes the throwable to log.
        super(1);
    }

    @Override
    public final String getName() {
        // The name, owner and signature describe the referenced Timber method for Kotlin
        // reflection; they do not affect logging.
        return "e";
    }

    public final void logError(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails the cast with ClassCastException.
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
