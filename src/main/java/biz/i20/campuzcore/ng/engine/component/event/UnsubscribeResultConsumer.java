/*
 * RxJava Consumer that receives the Boolean result of unregistering an event and discards it.
 */
package biz.i20.campuzcore.ng.engine.component.event;

import io.reactivex.functions.Consumer;

final class UnsubscribeResultConsumer<T> implements Consumer<Boolean> {
  public static final UnsubscribeResultConsumer INSTANCE = new UnsubscribeResultConsumer();

  @Override public final void accept(Boolean it) {
    // the result is not used
  }
}
