/*
 * An RxJava consumer that ignores each PollInfoResponse; QuizComponent passes INSTANCE to
 * subscribe because its earlier doOnNext steps already handle every response.
 */
package zalvero.component.vote.v2;

import app.broadcast.PollInfoResponse;
import io.reactivex.functions.Consumer;

final class NoOpNextConsumer<T> implements Consumer<PollInfoResponse> {
    public static final NoOpNextConsumer INSTANCE = new NoOpNextConsumer();

    NoOpNextConsumer() {
    }

    @Override
    public final void accept(PollInfoResponse t) {
    }
}
