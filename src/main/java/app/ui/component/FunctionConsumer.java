package app.ui.component;

import i.e.h0.Consumer;
import k.i0.c.Function1;
import k.i0.d.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
   /**
    * The wrapped function's result is passed to Intrinsics.a, then dropped.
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
      Intrinsics.a(this.function.invoke(value), "invoke(...)");
   }
}
