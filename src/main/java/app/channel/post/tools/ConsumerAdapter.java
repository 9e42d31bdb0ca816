package app.channel.post.tools;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// lets a Kotlin function be passed where an Rx consumer is expected
final class ConsumerAdapter implements Consumer {
   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   /**
    * The function's result is dropped after a null check, which fails if the function returns
    * null.
    */
   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
