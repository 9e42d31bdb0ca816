/*
 * Error consumer that ignores every Throwable, so a failed request gives no error callback or log.
 */
package biz.i20.campuzcore.util.fragmentliker;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
