/*
 * Wraps Timber.e(Throwable) as a Kotlin one-argument function that logs a terminal error of the
 * create-label result stream. Failed label requests arrive there as error Response values and go
 * to LabelCreatedConsumer instead, so this handler only sees the stream itself failing.
 */
package biz.ellero.feature.broadcast.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class CreateLabelErrorLogger extends FunctionReference implements Function1 {
    public static final CreateLabelErrorLogger INSTANCE = new CreateLabelErrorLogger();

    CreateLabelErrorLogger() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    public final void invoke(Throwable e) {
        Timber.e(e);
    }

    /**
     * Returns Unit because the logging call has no result.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
