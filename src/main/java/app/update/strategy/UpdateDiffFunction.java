package app.update.strategy;

import app.content.model.InstanceContentDiff;
import app.engine.manager.ScreenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Bound reference to ScreenManager.updateDiff.
final class UpdateDiffFunction extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object p1) {
      // The call returns nothing, so Unit.INSTANCE is handed back as the function's result.
      this.invoke((InstanceContentDiff)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(InstanceContentDiff p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((ScreenManager)this.receiver).updateDiff(p1);
   }

   @Override
   public final String getName() {
      return "updateDiff";
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ScreenManager.class);
   }

   @Override
   public final String getSignature() {
      // Signature string used for reflection; keep it in step if updateDiff's parameter type
      // changes.
      return "updateDiff(Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;)V";
   }

   UpdateDiffFunction(ScreenManager screenManager) {
      // Arity 1 with the screen manager as bound receiver; invoke reads it back from receiver and casts
      // it.
      super(1, screenManager);
   }
}
