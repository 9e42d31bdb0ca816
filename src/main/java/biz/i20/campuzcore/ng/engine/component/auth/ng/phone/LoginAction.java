/*
 * Wraps AuthPhonePresenter.login() as a no-argument Kotlin function, so the code field's editor
 * action can call it. getName, getOwner and getSignature describe the referenced method for
 * reflection, and invoke forwards to the presenter held as receiver.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LoginAction extends FunctionReference implements Function0 {
   @Override
   public final String getName() {
      return "login";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(AuthPhonePresenter.class);
   }

   @Override
   public final String getSignature() {
      return "login()V";
   }

   @Override
   public Object invoke() {
      this.invokeLogin();
      return Unit.INSTANCE;
   }

   public final void invokeLogin() {
      ((AuthPhonePresenter) this.receiver).login();
   }

   LoginAction(AuthPhonePresenter presenter) {
      super(0, presenter);
   }
}
