/*
 * Kotlin function reference to Timber.e(Throwable), used as an error callback: invoke casts its
 * argument to Throwable and logs it at error level.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        // Arity 1: the referenced function takes a single argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    public final void log(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Object invoke(Object o) {
        log((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        // Name, owner and this descriptor together identify the referenced Timber.e overload for
        // Kotlin reflection.
        return "e(Ljava/lang/Throwable;)V";
    }
}
