/*
 * Logs each error from the contest update stream with Timber.e and returns Unit, so
 * FunctionConsumer can wrap it as an error handler.
 */
package app.contest.entity;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ContestUpdateErrorLogger extends FunctionReference implements Function1 {
    public static final ContestUpdateErrorLogger INSTANCE = new ContestUpdateErrorLogger();

    @Override
    public final String getName() {
        return "e";
    }

    /**
     * The failure is only logged; the user sees no alert when a contest update fails.
     */
    public final void invoke(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    /**
     * Timber as owner and e as name describe the referenced function as Timber.e.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    ContestUpdateErrorLogger() {
        super(1);
    }
}
