/*
 * Kotlin function reference to Timber.e(Throwable), shared as one instance and used as the error
 * handler of the auto-scroll subscription. invoke casts its argument to Throwable and logs it.
 */
package app.screen.slider;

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
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void log(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a Throwable fails this cast with a ClassCastException.
        this.log((Throwable) value);
        return Unit.INSTANCE;
    }
}
