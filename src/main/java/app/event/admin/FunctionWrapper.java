/*
 * Adapts a Kotlin one-argument function to an RxJava Function by passing each input to it and
 * returning its result unchanged.
 */
package app.event.admin;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
  FunctionWrapper(Function1 function) {
    this.function = function;
  }

  private final Function1 function;

  @Override
  public final Object apply(Object src) {
    return function.invoke(src);
  }
}
