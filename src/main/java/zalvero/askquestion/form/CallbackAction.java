package zalvero.askquestion.form;

import i.e.h0.Action;
import k.i0.c.Function0;
import k.i0.d.Intrinsics;

final class CallbackAction implements Action {
  private final Function0 callback;

  CallbackAction(Function0 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Runs the callback. A null result throws, so the callback must return a non-null value.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(), "invoke(...)");
  }
}
