/*
 * Turns Timber's error logging into a one-argument Kotlin function, available as the shared
 * INSTANCE for code that takes a Function1.
 */
package app.picker.userpicker.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Reference to Timber's error logging, used for errors of the search query stream.
 */
final class SearchErrorLogger extends FunctionReference implements Function1 {

    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    public final void log(Throwable e1) {
        Timber.e(e1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    /**
     * Owner, name and signature identify Timber's e(Throwable) for Kotlin reflection, so all three
     * must describe the same function.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    /**
     * The argument must be a Throwable or the cast throws ClassCastException; Unit is returned to
     * satisfy the Function1 contract.
     */
    @Override
    public Object invoke(final Object p1) {
        this.log((Throwable)p1);
        return Unit.INSTANCE;
    }

    SearchErrorLogger() {
        // One parameter, so arity 1.
        super(1);
    }
}
