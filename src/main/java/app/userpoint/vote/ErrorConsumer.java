package app.userpoint.vote;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class ErrorConsumer implements Consumer {
   private final Function1 function;

   ErrorConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
