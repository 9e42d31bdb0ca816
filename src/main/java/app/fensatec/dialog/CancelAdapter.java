/*
 * Bridges a Kotlin no-argument function into RxJava's cancellation hook.
 */
package app.fensatec.dialog;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runs the wrapped action when the emitter is cancelled.
final class CancelAdapter implements Cancellable {
   private final Function0 $getAction;

   @Override
   public final void cancel() {
      // The returned value is discarded after a non-null check; DismissReference returns Unit,
      // which passes it.
      Intrinsics.checkExpressionValueIsNotNull(this.$getAction.invoke(), "invoke(...)");
   }

   CancelAdapter(Function0 action) {
      this.$getAction = action;
   }
}
