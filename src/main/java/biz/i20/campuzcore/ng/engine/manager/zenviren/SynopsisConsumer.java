/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it for each value.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SynopsisConsumer implements Consumer {
   private final Function1 function;

   SynopsisConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      // The result is discarded, but a null result throws here.
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
