/*
 * Wraps a Kotlin Function1 as an RxJava Function, so apply passes each value to invoke and returns
 * its result unchanged.
 */
package app.guide;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
   private final Function1 function;

   public FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
