/*
 * Logs a Throwable with Timber.e and returns Unit, acting as a one-argument Kotlin function whose
 * name, owner and signature describe Timber's e(Throwable). FenroRioComponent wraps the shared
 * INSTANCE as the error handler of the subscription that fills its stream list.
 */
package app.component.data;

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

    @Override
    public final String getName() {
        return "e";
    }

    public final void logError(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Object invoke(Object error) {
        this.logError((Throwable) error);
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
