/*
 * Wraps Timber's error logging of a Throwable as a one-argument Kotlin function object, shared
 * through the single INSTANCE, so it can be passed wherever a Function1 is expected.
 */
package app.picker.userpicker.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Reference to Timber's error logging, used for errors of the relation type stream.
 */
final class ErrorLogger extends FunctionReference implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void log(Throwable e1) {
        Timber.e(e1);
    }

    /**
     * Name, owner and signature together describe Timber's e(Throwable) to Kotlin reflection and
     * must stay consistent.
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

    /**
     * Casts the argument to Throwable, so any other type fails with a ClassCastException, and
     * returns Unit because a Function1 must yield a value.
     */
    @Override
    public Object invoke(final Object p1) {
        this.log((Throwable)p1);
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        // Arity 1 matches the single parameter of the referenced function.
        super(1);
    }
}
