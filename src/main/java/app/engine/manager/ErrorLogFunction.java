/*
 * Kotlin function reference to Timber's e(Throwable). ScreenManager wraps INSTANCE in a
 * CallbackConsumer as the error handler of its user-status subscription, so failures in that
 * stream are logged rather than left unhandled.
 */
package app.engine.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

// Function reference to Timber's e(Throwable)
final class ErrorLogFunction extends FunctionReference implements Function1 {
   public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

   ErrorLogFunction() {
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
      // This JVM descriptor (one Throwable in, void out) must match getName and getOwner for
      // reflection to resolve the target.
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void logError(Throwable error) {
      Timber.e(error);
   }

   @Override
   public Object invoke(Object error) {
      // The cast throws ClassCastException for a non-Throwable argument.
      this.logError((Throwable)error);
      return Unit.INSTANCE;
   }
}
