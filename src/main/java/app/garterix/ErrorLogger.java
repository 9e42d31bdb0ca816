/*
 * Kotlin function reference to Timber's error logger: invoke casts its argument to Throwable, logs
 * it with Timber.e and returns Unit. The shared INSTANCE becomes an RxJava error handler once
 * wrapped in a FunctionConsumer.
 */
package app.garterix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        Timber.e(it);
    }

    /**
     * Name, owner and signature only describe Timber.e for reflection; invoke never reads them.
     */
    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public Object invoke(Object it) {
        logError((Throwable) it);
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
