/*
 * Adapts a one-argument function into an RxJava mapping Function; handleError uses it to turn each
 * Response into its data.
 */
package biz.i20.ellero.base.component;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
  private final Function1 function;

  FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object it) {
    return function.invoke(it);
  }
}
