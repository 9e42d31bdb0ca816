/*
 * An RxJava error consumer that discards every Throwable; QuizComponent passes INSTANCE to
 * subscribe so that a terminal error ends quietly.
 */
package zalvero.component.vote.v2;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable t) {
    }
}
