/*
 * Wraps a one-argument Kotlin function as a ValueListener, forwarding each changed value.
 */
package app.settings.screen;

import app.binding.observable.ValueListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionAdapter implements ValueListener {
   private final Function1 function;

   ActionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      // A null function result throws; any other result is dropped.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
