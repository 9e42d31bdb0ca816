/*
 * Kotlin function reference to Timber.e(Throwable), held as a singleton so FireEventHandler can
 * pass it, through FunctionConsumer, as the error handler for event creation.
 */
package zenviren.events;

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

   public final String getName() {
      return "e";
   }

   public final KDeclarationContainer getOwner() {
      return (KDeclarationContainer)Reflection.getOrCreateKotlinClass(Timber.class);
   }

   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void logError(Throwable p1) {
      Timber.e(p1);
   }

   // $FF: synthetic method
   public Object invoke(Object value) {
      // The argument is cast to Throwable, so any other type throws ClassCastException; Unit is
      // returned because Function1 must yield a value.
      this.logError((Throwable)value);
      return Unit.INSTANCE;
   }
}
