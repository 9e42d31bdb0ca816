/*
 * Lets a Kotlin one-argument function be passed where Rx expects a Consumer.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer.
final class LambdaConsumer implements Consumer {
   private final Function1 function;

   LambdaConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The function's return value is discarded.
      this.function.invoke(value);
   }
}
