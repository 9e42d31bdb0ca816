/*
 * Kotlin function-reference object that logs a Throwable through Timber.e; AlertVm uses it as the
 * error handler for the obtained-alert subscription. getName, getOwner and getSignature supply
 * reflection details, and invoke does the logging.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogOnFilter extends FunctionReference implements Function1
{
    public static final ErrorLogOnFilter INSTANCE = new ErrorLogOnFilter();

    ErrorLogOnFilter()
    {
        // Arity 1: the function takes one argument.
        super(1);
    }

    @Override
    public final String getName()
    {
        return "e";
    }

    public final void logError(Throwable p1)
    {
        Timber.e(p1);
    }

    @Override
    public final KDeclarationContainer getOwner()
    {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature()
    {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object throwable)
    {
        // An argument that is not a Throwable fails the cast with a ClassCastException.
        this.logError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
