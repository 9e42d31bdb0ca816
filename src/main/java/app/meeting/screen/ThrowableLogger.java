/*
 * A Kotlin function reference to Timber's e(Throwable), used as an RxJava error callback: invoke
 * casts its argument to Throwable, logs it at error level, and returns Unit.
 */
package app.meeting.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ThrowableLogger extends FunctionReference implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private static void e(Throwable throwable) {
        Timber.e(throwable);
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

    ThrowableLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
