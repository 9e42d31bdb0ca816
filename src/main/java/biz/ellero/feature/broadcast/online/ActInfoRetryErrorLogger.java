/*
 * Wraps Timber.e(Throwable) as a Kotlin one-argument function. It serves as the error handler of
 * the two-second timer that asks for full act info again while the act is not ready. It keeps no
 * state, so one shared INSTANCE serves every retry.
 */
package biz.ellero.feature.broadcast.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ActInfoRetryErrorLogger extends FunctionReference implements Function1 {
    public static final ActInfoRetryErrorLogger INSTANCE = new ActInfoRetryErrorLogger();

    ActInfoRetryErrorLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    public final void invoke(Throwable e) {
        Timber.e(e);
    }

    /**
     * Casts the argument to Throwable and returns Unit, because the logging call has no result.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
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
