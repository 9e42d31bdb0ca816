/*
 * Adapts Timber.e(Throwable) into one shared Kotlin one-argument function, so it can be passed
 * where a Function1 is expected, such as the error handler FiltersFlow wraps in FunctionConsumer;
 * the name, owner and signature overrides describe that target for Kotlin reflection.
 */
package app.collection.flow.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   ErrorLogger() {
      super(1);
   }

   public final void logError(Throwable throwable) {
      Timber.e(throwable);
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

   @Override
   public Object invoke(Object argument) {
      this.logError((Throwable)argument);
      // Function1 must return a value, so Unit is returned; it carries no data.
      return Unit.INSTANCE;
   }
}
