/*
 * A function reference to Timber's e(Throwable), kept as one shared instance so it can serve as a
 * one-argument error handler that logs and returns Unit.
 */
package app.favorite.bookmark.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger instance = new ErrorLogger();

   ErrorLogger() {
      // Arity 1 matches the single Throwable that invoke takes.
      super(1);
   }

   @Override
   public final String getName() {
      return "e";
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Timber.class);
   }

   @Override
   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void logError(Throwable error) {
      Timber.e(error);
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Throwable. Unit is returned because Function1 needs a result.
      this.logError((Throwable)value);
      return Unit.INSTANCE;
   }
}
