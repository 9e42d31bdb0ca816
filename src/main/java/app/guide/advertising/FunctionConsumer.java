package app.guide.advertising;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a Consumer. accept returns nothing, so the function's result is used only
 * by the Intrinsics.checkExpressionValueIsNotNull call.
 */
final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
