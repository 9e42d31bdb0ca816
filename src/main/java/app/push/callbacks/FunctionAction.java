/*
 * Adapts a Kotlin no-argument function to an RxJava Action: run calls it and fails if the call
 * returns null.
 */
package app.push.callbacks;

final class FunctionAction implements io.reactivex.functions.Action {

  private final kotlin.jvm.functions.Function0 function;

  FunctionAction(kotlin.jvm.functions.Function0 function0) {
    this.function = function0;
  }

  @Override
  public final void run() {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(), "invoke(...)");
  }
}
