/*
 * Adapts Timber.e as a one-argument Kotlin function so FunctionConsumer can wrap it as the error
 * handler for delayed tag inflation in ViewmodeListViewHolder.
 */
package app.filter.viewmode.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final String getName() {
      return "e";
   }

   public final void invoke(Throwable error) {
      Timber.e(error);
   }

   @Override
   public Object invoke(Object error) {
      // The generic entry point casts its argument to Throwable, so any other type throws
      // ClassCastException, and it returns Unit because the function type must produce a value.
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Timber.class);
   }

   @Override
   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }

   ErrorLogger() {
      super(1);
   }
}
