/*
 * Singleton RxJava error consumer that reports each received Throwable through AlertManager's
 * error call, leaving its second argument at its default.
 */
package app.guide.advertising;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();

   @Override
   public final void accept(Throwable err) {
      AlertManager.error$default(AlertManager.INSTANCE, err, null, 2, null);
   }
}
