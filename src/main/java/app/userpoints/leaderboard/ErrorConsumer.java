/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each received value to that
 * function.
 */
package app.userpoints.leaderboard;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ErrorConsumer implements Consumer {
  private final Function1 handler;

  ErrorConsumer(Function1 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(Object it) {
    // The handler's result is discarded, but a null result throws IllegalStateException.
    Intrinsics.checkExpressionValueIsNotNull(handler.invoke(it), "invoke(...)");
  }
}
