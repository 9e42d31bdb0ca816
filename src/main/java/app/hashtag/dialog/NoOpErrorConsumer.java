/*
 * Error handler that ignores every Throwable; the tag loader subscription uses it after
 * onErrorReturn has substituted the default tags.
 */
package app.hashtag.dialog;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public final void accept(Throwable e) {}
}
