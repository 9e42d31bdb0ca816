/*
 * Kotlin function reference to Timber.e(Throwable) as a Function1 singleton; the presenter wraps
 * it in FunctionConsumerOfError as the error handler of its orientation subscription, so stream
 * errors get logged.
 */
package biz.i20.ellero.feature.broadcast.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

// Function reference to Timber.e(Throwable).
final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   ErrorLogger() {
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
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void logError(Throwable error) {
      Timber.e(error);
   }

   @Override
   public Object invoke(Object value) {
      // The cast fails with ClassCastException for a non-Throwable argument; returning
      // Unit.INSTANCE gives the wrapping consumer the non-null result it checks for.
      this.logError((Throwable) value);
      return Unit.INSTANCE;
   }
}
