/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept calls the function, requires
 * its result to be non-null, then discards it.
 */
package app.event.admin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapper implements Consumer {
  ConsumerWrapper(Function1 function) {
    this.function = function;
  }

  private final Function1 function;

  @Override
  public final void accept(Object t) {
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
  }
}
