/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; each accepted value goes through
 * the function, whose result must not be null.
 */
package app.push.ui;

final class FunctionConsumer implements io.reactivex.functions.Consumer {

  private final kotlin.jvm.functions.Function1 function;

  FunctionConsumer(kotlin.jvm.functions.Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object p) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(p), "invoke(...)");
  }
}
