/*
 * Logs a throwable through Timber at error level, as a single shared Kotlin function reference.
 * The reflection members describe it as Timber's e(Throwable) method. The untyped invoke casts its
 * argument and returns Unit so the object works as a Function1.
 */
package app.quiz.state.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

// Function reference to Timber.e, used as the error callback
final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE;

    public final void invoke(Throwable t) {
        Timber.e(t);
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

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    static {
        ErrorLogger instance = new ErrorLogger();
        INSTANCE = instance;
    }

    ErrorLogger() {
        // Arity 1 matches the single Throwable parameter.
        super(1);
    }
}
