package biz.i20.campuzcore.ui.activity;

import k.Unit;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;
import t.a.Timber;

/**
 * Error handler for the loader progress subscription; it only logs through Timber, so nothing is
 * shown to the user.
 */
final class ProgressErrorLogger extends FunctionReference implements Function1<Throwable, Unit> {
    public static final ProgressErrorLogger INSTANCE = new ProgressErrorLogger();

    ProgressErrorLogger() {
        super(1);
    }

    public final String a() {
        return "e";
    }

    public final KDeclarationContainer j() {
        return Reflection.a(Timber.class);
    }

    public final String l() {
        return "e(Ljava/lang/Throwable;)V";
    }

    public final void logError(Throwable th) {
        Timber.a(th);
    }

    public Unit c(Throwable th) {
        logError(th);
        return Unit.a;
    }
}
