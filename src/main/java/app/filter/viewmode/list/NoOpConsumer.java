/*
 * Ignores every ViewmodeListEntry and acts as the onNext handler where doOnNext already does the
 * work.
 */
package app.filter.viewmode.list;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer<ViewmodeListEntry> {
   public static final NoOpConsumer INSTANCE;

   @Override
   public final void accept(ViewmodeListEntry it) {
   }

   static {
      INSTANCE = new NoOpConsumer<>();
   }
}
