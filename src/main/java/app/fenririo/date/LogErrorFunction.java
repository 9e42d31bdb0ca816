/*
 * Kotlin function reference to Timber.e(Throwable), which DateOption uses as the error callback of
 * its date picker subscription.
 */
package app.fenririo.date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class LogErrorFunction extends FunctionReference implements Function1 {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    LogErrorFunction() {
        super(1);
    }

    /**
     * getName, getOwner and getSignature describe the referenced Timber method for Kotlin
     * reflection.
     */
    @java.lang.Override()
    public final String getName() {
        return "e";
    }

    public final void invoke(Throwable error) {
        Timber.e(error);
    }

    /**
     * The untyped Function1 entry casts its argument to Throwable and returns Unit, so an argument
     * that is not a Throwable fails the cast.
     */
    @java.lang.Override()
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @java.lang.Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @java.lang.Override()
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
