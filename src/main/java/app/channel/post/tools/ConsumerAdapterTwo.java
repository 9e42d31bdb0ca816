/*
 * Wraps a Kotlin one-argument function as an Rx Consumer, calling it for each value and dropping
 * whatever it returns.
 */
package app.channel.post.tools;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapterTwo implements Consumer {
   private final Function1 function;

   ConsumerAdapterTwo(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The result is only checked for null, then discarded.
      Object result = this.function.invoke(value);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
