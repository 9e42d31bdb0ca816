package app.channel.create;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used where an Rx function is expected.
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   /**
    * Unchecked: argument and result types rely on the wrapped function; mismatches fail at invoke.
    */
   @Override
   public final Object apply(Object t) {
      return this.function.invoke(t);
   }
}
