/*
 * Function reference to Timber.e(Throwable), used as a one-argument error callback: invoke casts
 * its argument to Throwable, logs it through Timber and returns Unit. The name, owner and
 * signature overrides describe that target for Kotlin reflection. A single shared INSTANCE is
 * created when the class loads.
 */
package app.stream.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public final void logError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public Object invoke(Object error) {
        this.logError((Throwable)error);

        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public static final ErrorLogger INSTANCE;

    static {
        INSTANCE = new ErrorLogger();
    }
}
