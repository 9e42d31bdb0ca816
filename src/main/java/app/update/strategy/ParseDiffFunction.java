package app.update.strategy;

import app.component.parser.NgWrapper;
import app.content.model.InstanceContentDiff;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;

// Bound reference to NgWrapper.parseDiff.
final class ParseDiffFunction extends i_2 implements l_2 {
   @Override
   public Object c(Object p1) {
      // The call returns nothing, so a0.a is handed back as the function's result.
      this.invoke((InstanceContentDiff)p1);
      return a0.a;
   }

   public final void invoke(InstanceContentDiff p1) {
      j_2.b(p1, "p1");
      ((NgWrapper)this.e_4).parseDiff(p1);
   }

   @Override
   public final String a() {
      return "parseDiff";
   }

   @Override
   public final k.m0.d_2 j() {
      return x.a(NgWrapper.class);
   }

   @Override
   public final String l() {
      // Signature string used for reflection; keep it in step if parseDiff's parameter type
      // changes.
      return "parseDiff(Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;)V";
   }

   ParseDiffFunction(NgWrapper wrapper) {
      // Arity 1 with the wrapper as bound receiver; invoke reads it back from e_4 and casts it.
      super(1, wrapper);
   }
}
