/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer that calls it for each value and
 * drops the result.
 */
package app.filter.viewmode.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      // Throws if the wrapped function returned null, so it must return a value such as Unit.
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }

   FunctionConsumer(Function1 function) {
      this.function = function;
   }
}
