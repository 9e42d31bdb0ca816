/*
 * Wraps Timber's error logger as a one-argument Kotlin function for use as an Rx error callback;
 * the untyped invoke casts its argument to Throwable and delegates to the typed overload, which
 * logs it.
 */
package app.engine.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

// Function reference to Timber.e(Throwable).
final class ThrowableLogger extends FunctionReference implements Function1 {
   public static final ThrowableLogger instance = new ThrowableLogger();

   ThrowableLogger() {
      // Arity 1: the single argument is the throwable to log.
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

   public final void invoke(Throwable throwable) {
      Timber.e(throwable);
   }

   @Override
   public Object invoke(Object throwable) {
      // Returns Unit because Function1 must yield a value even though logging produces none.
      invoke((Throwable) throwable);
      return Unit.INSTANCE;
   }
}
