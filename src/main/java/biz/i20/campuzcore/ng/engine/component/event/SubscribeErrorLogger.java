/*
 * Kotlin function reference to Timber.e(Throwable), used in ListEventHook as the error callback
 * for registering an event. Calling it logs the throwable at error level and returns Unit.
 * getName, getOwner and getSignature describe that target for Kotlin reflection.
 */
package biz.i20.campuzcore.ng.engine.component.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class SubscribeErrorLogger extends FunctionReference implements Function1 {
  public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger();

  SubscribeErrorLogger() {
    // Arity 1: takes one Throwable.
    super(1);
  }

  @Override public final String getName() {
    return "e";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Timber.class);
  }

  @Override public final String getSignature() {
    return "e(Ljava/lang/Throwable;)V";
  }

  /**
   * The Function1 entry point casts to Throwable, so any other argument fails with
   * ClassCastException.
   */
  @Override public Object invoke(Object p1) {
    invoke((Throwable) p1);
    return Unit.INSTANCE;
  }

  public final void invoke(Throwable p1) {
    Timber.e(p1);
  }
}
