/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer; the question request uses it to
 * route errors to the component's failure handler.
 */
package zalvero.askquestion.form;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FailureConsumer implements Consumer {
  private final Function1 callback;

  FailureConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
  }
}
