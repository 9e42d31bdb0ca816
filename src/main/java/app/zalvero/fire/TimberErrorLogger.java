/*
 * Function object that stands for Timber.e(Throwable). The name, owner and signature methods
 * describe that target to Kotlin reflection, and invoking the object logs the throwable.
 */
package app.zalvero.fire;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class TimberErrorLogger extends FunctionReference
        implements Function1 {
    public static final TimberErrorLogger INSTANCE = new TimberErrorLogger();

    TimberErrorLogger() {
        // Arity 1 matches the single Throwable parameter.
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

    public final void invoke(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a Throwable fails this cast, and the result is always Unit.
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }
}
