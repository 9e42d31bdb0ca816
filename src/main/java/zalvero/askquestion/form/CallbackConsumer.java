package zalvero.askquestion.form;

import i.e.h0.Consumer;
import k.i0.c.Function1;
import k.i0.d.Intrinsics;

final class CallbackConsumer implements Consumer {
  private final Function1 callback;

  CallbackConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    // Passes the value to the callback. A null return throws rather than being ignored.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
  }
}
