package app.ui.component;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
   /**
    * The wrapped function's result is passed to Intrinsics.checkExpressionValueIsNotNull, then dropped.
    */
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   /**
    * Each emitted value is handed straight to the wrapped function.
    */
   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
