/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, forwarding each accepted value.
 */
package app.settings.screen;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // A null function result throws; others are dropped.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
