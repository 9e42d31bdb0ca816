/*
 * Wraps a bound reference to EventEntityComponent.invokeEditAction as a no-argument Kotlin
 * function, so the top bar can use it as the callback of the edit icon. The constructor stores the
 * parent as the receiver, and invoke runs the action on it and returns Unit.
 */
package app.event.admin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InvokeEditActionFunction extends FunctionReference implements Function0 {
  InvokeEditActionFunction(EventEntityComponent parent) {
    // Arity 0; the parent becomes the receiver that invokeEditAction casts back.
    super(0, parent);
  }

  @Override
  public final String getName() {
    return "invokeEditAction";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(EventEntityComponent.class);
  }

  @Override
  public final String getSignature() {
    return "invokeEditAction()V";
  }

  @Override
  public Object invoke() {
    invokeEditAction();
    return Unit.INSTANCE;
  }

  public final void invokeEditAction() {
    ((EventEntityComponent) this.receiver).invokeEditAction();
  }
}
