/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; accept throws IllegalStateException
 * if the function returns null, which ErrorLogger never does.
 */
package biz.i20.ellero.feature.broadcast.screen;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumerOfError implements Consumer {
   private final Function1 function;

   FunctionConsumerOfError(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
