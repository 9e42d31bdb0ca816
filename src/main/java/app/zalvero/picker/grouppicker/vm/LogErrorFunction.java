/*
 * A single shared Kotlin function reference that logs a Throwable through Timber.e. GroupPickerVm
 * wraps it in FunctionConsumer as the error handler of its query subscription.
 */
package app.zalvero.picker.grouppicker.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

// Function reference to Timber.e(Throwable)
final class LogErrorFunction extends FunctionReference implements Function1 {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    LogErrorFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    public void logError(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object error) {
        // The argument is cast to Throwable, so this function must only receive errors; it returns
        // Unit as Function1 requires.
        logError((Throwable) error);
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
