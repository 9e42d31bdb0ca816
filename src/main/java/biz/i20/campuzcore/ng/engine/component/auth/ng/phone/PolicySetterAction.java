/*
 * Wraps ObservableBool.set(boolean) as a one-argument Kotlin function bound to a given observable;
 * the fragment uses it to copy the country picker's validity into phoneValid. invoke unboxes its
 * argument, so passing null or a non-Boolean throws.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PolicySetterAction extends FunctionReference implements Function1 {
   @Override
   public final String getName() {
      return "set";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ObservableBool.class);
   }

   @Override
   public final String getSignature() {
      return "set(Z)V";
   }

   @Override
   public Object invoke(Object value) {
      this.setValue(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void setValue(boolean value) {
      ((ObservableBool) this.receiver).set(value);
   }

   PolicySetterAction(ObservableBool observable) {
      super(1, observable);
   }
}
