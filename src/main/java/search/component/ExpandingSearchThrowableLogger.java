/*
 * Kotlin function reference to Timber.e(Throwable), shared as one instance. invoke casts its
 * argument and logs it, while getName, getOwner and getSignature report Timber's method for
 * reflection.
 */
package search.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Function reference to Timber.e(Throwable), used as the error handler for ExpandingSearchBarComponent's
 * query stream.
 */
final class ExpandingSearchThrowableLogger extends FunctionReference implements Function1 {
    /**
     * Holds no state, so one instance serves every subscription.
     */
    public static final ExpandingSearchThrowableLogger instance = new ExpandingSearchThrowableLogger();

    ExpandingSearchThrowableLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    public final void logError(Throwable e) {
        // Logs the throwable at error level; the subscription still ends, so later queries are not
        // posted.
        Timber.e(e);
    }

    @Override
    public Object invoke(Object o) {
        // A value that is not a Throwable fails here with ClassCastException.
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
