/*
 * Adapts Timber.e(Throwable) to a Kotlin Function1 so it can serve as the error handler of Rx
 * subscriptions through FunctionConsumer; one shared instance is used.
 */
package app.ui.ixlatra;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    public final String getName() {
        return "e";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void logError(Throwable th) {
        Timber.e(th);
    }

    /**
     * Casts the argument to Throwable, logs it and returns Unit, because Function1 must return a
     * value.
     */
    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
