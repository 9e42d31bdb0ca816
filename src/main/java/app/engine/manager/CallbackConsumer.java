package app.engine.manager;

import i.e.h0.Consumer;
import k.i0.c.Function1;

// Adapts a Kotlin function to an Rx consumer.
final class CallbackConsumer implements Consumer {
   private final Function1 function;

   CallbackConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The function's return value is discarded.
      this.function.invoke(value);
   }
}
