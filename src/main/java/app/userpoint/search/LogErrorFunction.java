/*
 * Function object that logs a Throwable through Timber.e and is shared as the single INSTANCE. Its
 * name, owner and signature describe it as a reference to Timber's e(Throwable).
 */
package app.userpoint.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    LogErrorFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void logError(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast makes any non-Throwable argument throw ClassCastException. After logging, the
        // call returns Unit.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
