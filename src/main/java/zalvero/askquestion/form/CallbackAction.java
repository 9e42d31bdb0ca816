/*
 * Adapts a no-argument Kotlin function into an RxJava Action.
 */
package zalvero.askquestion.form;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class CallbackAction implements Action {
  private final Function0 callback;

  CallbackAction(Function0 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The callback's result is discarded; a null return fails this check and throws.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(), "invoke(...)");
  }
}
