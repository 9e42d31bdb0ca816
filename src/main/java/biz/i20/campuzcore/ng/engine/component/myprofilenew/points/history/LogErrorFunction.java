/*
 * Kotlin function object that logs a Throwable through Timber.e; invoke casts its argument to
 * Throwable and returns Unit, while the name, owner and signature methods describe Timber's
 * e(Throwable) for Kotlin reflection.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

// Function reference to Timber.e(Throwable), used as the error callback of the points subscription
final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * The class holds no state, so this one shared instance can be reused.
     */
    public static final LogErrorFunction instance = new LogErrorFunction();

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    LogErrorFunction() {
        // Arity 1 tells FunctionReference that the function takes one argument.
        super(1);
    }


    public final void logError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public Object invoke(Object object) {
        logError((Throwable) object);
        return Unit.INSTANCE;
    }
}
