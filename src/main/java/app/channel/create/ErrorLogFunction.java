/*
 * Kotlin function object that logs any Throwable it receives with Timber.e and returns Unit;
 * ChannelListComponent uses it, wrapped in FunctionConsumer, as an Rx error callback.
 */
package app.channel.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogFunction extends FunctionReference implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    ErrorLogFunction() {
        super(1);
    }

    public final void logError(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * The reflection metadata names Timber.e as the target, not logError.
     */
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
}
