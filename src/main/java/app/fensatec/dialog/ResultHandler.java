/*
 * Links the accept click to the Maybe returned by pick: FensaTecVm passes its result here, which
 * ends the subscription with that value.
 */
package app.fensatec.dialog;

import io.reactivex.MaybeEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Emits the picked result and closes the dialog.
final class ResultHandler extends Lambda implements Function1 {
   final MaybeEmitter $emitter;
   final FensaTecDialogFragment $dialog;

   public final void onRolePicked(RolePickResult it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.$emitter.onSuccess(it);
      // onSuccess comes first, so the subscriber receives the result before the dialog is torn
      // down.
      this.$dialog.dismiss();
   }

   ResultHandler(MaybeEmitter emitter, FensaTecDialogFragment dialog) {
      super(1);
      this.$emitter = emitter;
      this.$dialog = dialog;
   }

   @Override
   public Object invoke(Object result) {
      this.onRolePicked((RolePickResult)result);
      return Unit.INSTANCE;
   }
}
