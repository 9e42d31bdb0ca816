package app.channel.create;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

/**
 * Error handler for channel creation: logs the throwable, then shows it as an alert.
 * As a function reference to Timber.e(Throwable) (instance, for Updater) it only logs.
 */
final class ErrorLogger<T> extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1, Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();
    public static final ErrorLogger instance = new ErrorLogger();

    ErrorLogger() {
        // Takes one argument and has no bound receiver, unlike OnNextReference.
        super(1);
    }

   @Override
   public final void accept(Throwable err) {
      Timber.e(err);
      AlertManager.INSTANCE.reportError(err, null);
   }

    @Override
    public final String getName() {
        return "e";
    }

    public final void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object p1) {
        // Non-throwable input fails here with a ClassCastException.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
