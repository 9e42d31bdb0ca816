package biz.i20.campuzcore.ng.engine.component.event;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// adapts a Kotlin function to an Rx consumer
final class FunctionConsumer<T> implements Consumer<T> {
  private final Function1<T, Unit> delegate;

  /**
   * The function's Unit result is dropped; exceptions it throws reach the Rx caller.
   */
  @Override public final void accept(T p1) {
    delegate.invoke(p1);
  }

  FunctionConsumer(Function1 delegate) {
    this.delegate = delegate;
  }
}
