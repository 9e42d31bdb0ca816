package zalvero.askquestion.form;

import i.e.h0.Consumer;
import k.i0.c.Function1;
import k.i0.d.Intrinsics;

final class FailureConsumer implements Consumer {
  private final Function1 callback;

  FailureConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    // Forwards the value to the callback. A null result from the callback throws.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
  }
}
