/*
 * Logs a failure of the per-emoji state stream through Timber.e. BroadcastLivePresenter passes
 * INSTANCE as the onError handler of getEmojiState; once it fires, updateEmojiState receives
 * nothing more from it.
 */
package biz.i20.ellero.feature.broadcast.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

/**
 * Function reference to Timber.e taking one Throwable; the single shared INSTANCE holds no
 * receiver, so it can be reused by every subscriber.
 */
final class EmojiStateErrorLogFunction extends FunctionReference implements Function1 {
    public static final EmojiStateErrorLogFunction INSTANCE = new EmojiStateErrorLogFunction();

    EmojiStateErrorLogFunction() {
        // Arity 1: one Throwable parameter.
        super(1);
    }

    @Override
    public final String getName() {
        // Name of the referenced method, paired with owner and signature.
        return "e";
    }

    public final void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a Throwable is passed; the
        // Unit return satisfies Function1.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of e taking a Throwable and returning void.
        return "e(Ljava/lang/Throwable;)V";
    }
}
