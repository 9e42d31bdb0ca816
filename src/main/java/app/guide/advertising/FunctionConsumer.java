package app.guide.advertising;

import i.e.h0.Consumer;

import k.i0.c.Function1;
import k.i0.d.Intrinsics;

/**
 * Adapts a Function1 to a Consumer. accept returns nothing, so the function's result is used only
 * by the Intrinsics.a call.
 */
final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.a(result, "invoke(...)");
   }
}
