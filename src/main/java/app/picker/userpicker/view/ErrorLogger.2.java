package app.picker.userpicker.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

// Function reference to Timber.e(Throwable)
final class ErrorLogger extends FunctionReference implements Function1 {
   /**
    * Shared stateless instance, so every subscription's error handler logs through the same object
    * instead of allocating one per view.
    */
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

   /**
    * Passes the error straight to Timber; nothing is rethrown, so a failed query stream ends after
    * logging.
    */
   public final void logError(Throwable p1) {
      Timber.e(p1);
   }

   @Override
   public Object invoke(Object value) {
      this.logError((Throwable)value);
      return Unit.INSTANCE;
   }
}
