/*
 * FireEventHandler uses it to hand ErrorLogger and OnNextRef to Rx subscribe calls.
 */
package zenviren.events;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
   private final Function1 action;

   public final void accept(Object value) {
      // The function's result must be non-null: Unit-returning Kotlin functions pass, while one
      // returning null throws.
      Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(value), "invoke(...)");
   }

   FunctionConsumer(Function1 action) {
      this.action = action;
   }
}
