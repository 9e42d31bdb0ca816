/*
 * Error callback for the vote subscription. It logs the throwable through Timber.e and returns
 * Unit. One shared INSTANCE is used, and its owner, name and signature overrides describe Timber's
 * e(Throwable) for Kotlin reflection.
 */
package zalvero.component.vote.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class LogError
        extends FunctionReference
        implements Function1 {
    public static final LogError INSTANCE =
            new LogError();

    LogError() {
        super(1);
    }

    public final void logError(
            Throwable t
    ) {
        Timber.e(t);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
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
