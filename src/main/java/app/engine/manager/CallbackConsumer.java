package app.engine.manager;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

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
