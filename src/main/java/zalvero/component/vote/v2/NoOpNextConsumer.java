package zalvero.component.vote.v2;

import app.client.core.ng.model.server.response.GetPollInfoResponse;
import io.reactivex.functions.Consumer;

/**
 * Subscriber onNext that does nothing. Handling happens earlier in the chain, in doOnNext.
 */
final class NoOpNextConsumer<T> implements Consumer<GetPollInfoResponse> {
    public static final NoOpNextConsumer INSTANCE = new NoOpNextConsumer();

    NoOpNextConsumer() {
    }

    @Override
    public final void accept(GetPollInfoResponse t) {
    }
}
