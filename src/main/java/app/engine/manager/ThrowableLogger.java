package app.engine.manager;

import k.Unit;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;
import t.a.Timber;

// Function reference to Timber.e(Throwable).
final class ThrowableLogger extends FunctionReference implements Function1 {
   public static final ThrowableLogger instance = new ThrowableLogger();

   ThrowableLogger() {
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
      // JVM descriptor: one Throwable parameter, void return.
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void invoke(Throwable throwable) {
      Timber.e(throwable);
   }

   @Override
   public Object invoke(Object throwable) {
      // The Function1 bridge casts its argument and returns Unit; a non-Throwable argument throws
      // ClassCastException.
      invoke((Throwable) throwable);
      return Unit.INSTANCE;
   }
}
