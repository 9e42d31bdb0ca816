/*
 * Wraps one dialog's dismiss() as a Kotlin function reference so that PickSubscriber can pass it
 * through CancelAdapter as the Maybe's cancel action; invoke() calls dismissDialog() and returns
 * Unit.
 */
package app.fensatec.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to FensaTecDialogFragment.dismiss() bound to one dialog.
final class DismissReference extends FunctionReference implements Function0 {
   public final void dismissDialog() {
      ((FensaTecDialogFragment)this.receiver).dismiss();
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FensaTecDialogFragment.class);
   }

   @Override
   public final String getSignature() {
      return "dismiss()V";
   }

   @Override
   public final String getName() {
      return "dismiss";
   }

   DismissReference(FensaTecDialogFragment dialog) {
      // Arity 0, with the dialog as the bound receiver that dismissDialog reads back.
      super(0, dialog);
   }

   @Override
   public Object invoke() {
      this.dismissDialog();
      return Unit.INSTANCE;
   }
}
