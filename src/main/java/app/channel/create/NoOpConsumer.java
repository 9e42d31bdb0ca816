/*
 * Shared consumer that ignores every value; Updater passes it as its onNext handler.
 */
package app.channel.create;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer instance = new NoOpConsumer<>();

    @Override
    public final void accept(Object t) {

    }
}
