/*
 * Discards every error it receives; FenroRioComponent uses it as the stream subject's error
 * handler.
 */
package app.component.data;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
