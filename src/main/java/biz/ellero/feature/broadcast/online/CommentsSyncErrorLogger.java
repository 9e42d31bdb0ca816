/*
 * Wraps Timber.e(Throwable) as a Kotlin one-argument function that logs a failure of the screen
 * refresh stream that drives comment reloads. After such an error the subscription ends, so later
 * refresh events no longer mark the comment list for reload.
 */
package biz.ellero.feature.broadcast.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class CommentsSyncErrorLogger extends FunctionReference implements Function1 {
    public static final CommentsSyncErrorLogger INSTANCE = new CommentsSyncErrorLogger();

    CommentsSyncErrorLogger() {
        super(1);
    }

    /**
     * The name, owner and signature only describe Timber.e to Kotlin reflection and do not change
     * what invoke does.
     */
    @Override
    public final String getName() {
        return "e";
    }

    public final void invoke(Throwable e) {
        Timber.e(e);
    }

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
