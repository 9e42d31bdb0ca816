package app.update.strategy;

import app.zalvero.component.parser.ZalveroNgWrapper;
import app.content.model.InstanceContentDiff;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Bound reference to NgWrapper.parseDiff.
final class ParseDiffFunction extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object p1) {
      // The call returns nothing, so Unit.INSTANCE is handed back as the function's result.
      this.invoke((InstanceContentDiff)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(InstanceContentDiff p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((ZalveroNgWrapper)this.receiver).parseDiff(p1);
   }

   @Override
   public final String getName() {
      return "parseDiff";
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ZalveroNgWrapper.class);
   }

   @Override
   public final String getSignature() {
      // Signature string used for reflection; keep it in step if parseDiff's parameter type
      // changes.
      return "parseDiff(Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;)V";
   }

   ParseDiffFunction(ZalveroNgWrapper wrapper) {
      // Arity 1 with the wrapper as bound receiver; invoke reads it back from receiver and casts it.
      super(1, wrapper);
   }
}
