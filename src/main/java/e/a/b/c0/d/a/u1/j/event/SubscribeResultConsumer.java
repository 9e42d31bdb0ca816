package e.a.b.c0.d.a.u1.j.event;

import io.reactivex.functions.Consumer;

/**
 * Shared no-op handler for the register result.
 */
final class SubscribeResultConsumer<T> implements Consumer<Boolean> {
  public static final SubscribeResultConsumer INSTANCE = new SubscribeResultConsumer();

  @Override public final void accept(Boolean it) {
    // the result is not used
  }
}
