/*
 * Lets a Kotlin one-argument function be passed wherever Rx expects a Consumer.
 */
package app.favorite.bookmark.callback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The result must be non-null, so a function that returns Unit passes and one that returns
      // null throws.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
