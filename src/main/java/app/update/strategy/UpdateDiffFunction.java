package app.update.strategy;

import app.content.model.InstanceContentDiff;
import app.engine.manager.ScreenManager;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;

// Bound reference to ScreenManager.updateDiff.
final class UpdateDiffFunction extends i_2 implements l_2 {
   @Override
   public Object c(Object p1) {
      // The call returns nothing, so a0.a is handed back as the function's result.
      this.invoke((InstanceContentDiff)p1);
      return a0.a;
   }

   public final void invoke(InstanceContentDiff p1) {
      j_2.b(p1, "p1");
      ((ScreenManager)this.e_4).updateDiff(p1);
   }

   @Override
   public final String a() {
      return "updateDiff";
   }

   @Override
   public final k.m0.d_2 j() {
      return x.a(ScreenManager.class);
   }

   @Override
   public final String l() {
      // Signature string used for reflection; keep it in step if updateDiff's parameter type
      // changes.
      return "updateDiff(Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;)V";
   }

   UpdateDiffFunction(ScreenManager screenManager) {
      // Arity 1 with the screen manager as bound receiver; invoke reads it back from e_4 and casts
      // it.
      super(1, screenManager);
   }
}
