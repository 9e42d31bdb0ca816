package biz.i20.campuzcore.ng.engine.component.parts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

/**
 * Function reference to Timber.e(Throwable), shared as a single instance and used to log errors
 * from subscriptions.
 */
final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final String getName() {
      return "e";
   }

   @Override
   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(Timber.class);
   }

   @Override
   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void invoke(Throwable throwable) {
      Timber.e(throwable);
   }

   /**
    * Casts the argument to Throwable, so a value of any other type throws ClassCastException;
    * always returns Unit.
    */
   @Override
   public Object invoke(Object o) {
      invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   ErrorLogger() {
      super(1);
   }
}
