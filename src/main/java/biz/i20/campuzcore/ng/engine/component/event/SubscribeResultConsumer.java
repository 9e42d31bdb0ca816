/*
 * RxJava Consumer that receives the Boolean result of registering an event and discards it.
 */
package biz.i20.campuzcore.ng.engine.component.event;

import io.reactivex.functions.Consumer;

final class SubscribeResultConsumer<T> implements Consumer<Boolean> {
  public static final SubscribeResultConsumer INSTANCE = new SubscribeResultConsumer();

  @Override public final void accept(Boolean it) {
    // the result is not used
  }
}
