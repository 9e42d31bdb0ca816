/*
 * A single shared function reference to Timber.e: invoking it casts the value to Throwable, logs
 * it and returns Unit, so it fits where a one-argument Kotlin function is expected.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import timber.log.Timber;

final class ThrowableLogFunction
        extends FunctionReference implements Function1 {
    public static final ThrowableLogFunction instance = new ThrowableLogFunction();

    public final void logError(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Throwable argument fails here with a ClassCastException.
        this.logError((Throwable)value);
        return Unit.INSTANCE;
    }

    ThrowableLogFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    /**
     * Owner, name and signature identify Timber.e(Throwable) for Kotlin reflection.
     */
    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
