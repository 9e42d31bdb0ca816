/*
 * Turns Timber's error logging into a one-argument Kotlin function object: invoke casts its
 * argument to Throwable, logs it with Timber.e and returns Unit. The owner, name and signature
 * methods describe Timber.e as the referenced function.
 */
package app.entity.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        // The arity of 1 matches the single Throwable argument that invoke accepts.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException before anything
        // is logged.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th) {
        Timber.e(th);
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
}
