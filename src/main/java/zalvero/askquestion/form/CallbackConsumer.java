/*
 * Adapts a one-argument Kotlin function into an RxJava Consumer, passing each value straight to
 * it.
 */
package zalvero.askquestion.form;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackConsumer implements Consumer {
  private final Function1 callback;

  CallbackConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    // A null return from the callback fails this check.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
  }
}
