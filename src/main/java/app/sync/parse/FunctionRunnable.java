/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the callback and discards its result.
 */
package app.sync.parse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements Runnable {
   private final Function0 callback;

   @Override
   public final void run() {
      Function0 function = this.callback;
      Object result = function.invoke();
      // Throws if invoke returned null; the Ref wrappers always return Unit.
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }

   FunctionRunnable(Function0 callback) {
      this.callback = callback;
   }
}
