/*
 * Logs errors from the theme's START_LOADER_COLOR stream that LaunchScreenActivity.prepareView
 * subscribes to: the shared INSTANCE, wrapped in InvokeConsumer, is that subscription's error
 * handler, and each invoke sends the Throwable to Timber.e and returns Unit.
 */
package biz.i20.campuzcore.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ColorErrorLogger extends FunctionReference implements Function1 {
    public static final ColorErrorLogger INSTANCE = new ColorErrorLogger();

    ColorErrorLogger() {
        super(1);
    }

    public final String getName() {
        return "e";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void logError(Throwable th) {
        Timber.e(th);
    }

    public Unit invoke(Throwable th) {
        logError(th);
        return Unit.INSTANCE;
    }

    /**
     * Untyped Function1 entry point; it casts to Throwable, so any other argument fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
}
