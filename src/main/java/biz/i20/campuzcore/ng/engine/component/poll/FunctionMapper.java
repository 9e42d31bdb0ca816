/*
 * Adapts a Kotlin one-argument function to RxJava's Function: apply passes its argument to invoke
 * and returns the result unchanged.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
   private final Function1 function;

   FunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      return this.function.invoke(p1);
   }
}
