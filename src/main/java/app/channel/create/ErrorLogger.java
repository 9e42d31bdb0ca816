package app.channel.create;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

/**
 * Error handler for channel creation: logs the throwable, then shows it as an alert.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();

   @Override
   public final void accept(Throwable err) {
      t.a.a.a(err);
      AlertManager.error$default(AlertManager.INSTANCE, err, null, 2, null);
   }
}
