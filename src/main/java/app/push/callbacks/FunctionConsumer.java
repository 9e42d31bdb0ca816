/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value through
 * and fails if the function returns null.
 */
package app.push.callbacks;

final class FunctionConsumer implements io.reactivex.functions.Consumer {

  private final kotlin.jvm.functions.Function1 function;

  FunctionConsumer(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(p), "invoke(...)");
  }
}
