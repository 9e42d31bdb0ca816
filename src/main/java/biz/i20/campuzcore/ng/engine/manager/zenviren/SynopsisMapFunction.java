/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning whatever the wrapped
 * function returns.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class SynopsisMapFunction implements Function {
   private final Function1 function;

   SynopsisMapFunction(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
