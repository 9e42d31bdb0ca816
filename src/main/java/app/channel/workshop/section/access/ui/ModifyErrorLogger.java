/*
 * Singleton function reference that logs a Throwable through Timber.e. The access section passes
 * it as the error handler when the user picks a new access. The name, owner and signature
 * overrides describe Timber.e for Kotlin reflection, and invoke does the logging.
 */
package app.channel.workshop.section.access.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ModifyErrorLogger extends FunctionReference implements Function1 {
    public static final ModifyErrorLogger INSTANCE = new ModifyErrorLogger();

    ModifyErrorLogger() {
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

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        // Returns Unit because the generic Function1 contract requires a return value.
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        Timber.e(p1);
    }
}
