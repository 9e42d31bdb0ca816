/*
 * Adapts a one-argument function that returns a Boolean into an RxJava filter; BasePresenter wraps
 * the success property with it so failed Responses are dropped.
 */
package biz.i20.ellero.base.component;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BooleanPredicate implements Predicate {
  private final Function1 function;

  BooleanPredicate(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean test(Object update) {
    Object invoke = function.invoke(update);
    // A null result throws here rather than failing later on unboxing.
    Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    return (Boolean) invoke;
  }
}
