package app.channel.post.tools;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// lets a Kotlin function be passed where an Rx function is expected
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   /**
    * Returns whatever the wrapped function yields, with no cast or null check.
    */
   @Override
   public final Object apply(Object value) {
      Object result = this.function.invoke(value);
      return result;
   }
}
