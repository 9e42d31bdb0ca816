/*
 * Discards each model; FireEventHandler uses it as the success handler for update responses, which
 * it does not use further.
 */
package zenviren.events;

import io.reactivex.functions.Consumer;

import app.banner.request.FireBmEventModel;

final class NoOpConsumer<T> implements Consumer<FireBmEventModel> {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   public final void accept(FireBmEventModel model) {
   }
}
