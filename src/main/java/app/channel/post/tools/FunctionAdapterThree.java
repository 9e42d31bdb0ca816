/*
 * Wraps a Kotlin one-argument function as an Rx Function, so it can be passed to operators such as
 * map.
 */
package app.channel.post.tools;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapterThree implements Function {
   private final Function1 function;

   FunctionAdapterThree(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // The wrapped function's result is returned unchanged.
      Object result = this.function.invoke(value);
      return result;
   }
}
