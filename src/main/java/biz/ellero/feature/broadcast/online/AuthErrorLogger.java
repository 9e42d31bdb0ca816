/*
 * Wraps Timber.e as a one-argument Kotlin function whose reflection getters name Timber's e method
 * taking a Throwable. The presenter passes logError as the error handler when emojiPushed asks the
 * interactor whether the user is logged in.
 */
package biz.ellero.feature.broadcast.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class AuthErrorLogger extends FunctionReference implements Function1 {
    public static final AuthErrorLogger instance = new AuthErrorLogger();

    AuthErrorLogger() {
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

    public final void logError(Throwable p1) {
        Timber.e(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Throwable argument fails the cast with ClassCastException, and Unit.INSTANCE is
        // returned as the empty result.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
