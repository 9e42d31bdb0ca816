/*
 * Wraps Timber.e(Throwable) as a Kotlin one-argument function for the view-act request, which is
 * sent once act info is ready. A failed view request is only logged; it does not change the act
 * info already published or the share URL lookup started before it.
 */
package biz.ellero.feature.broadcast.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ViewActErrorLogger extends FunctionReference implements Function1 {
    public static final ViewActErrorLogger INSTANCE = new ViewActErrorLogger();

    ViewActErrorLogger() {
        super(1);
    }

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
