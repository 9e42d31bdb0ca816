/*
 * Reacts to create-label results by clearing the broadcast screen interactor, but only when the
 * Response is a success; error responses pass through with no effect.
 */
package biz.ellero.feature.broadcast.online;

import rx.Response;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.network.response.OkResponse;

import io.reactivex.functions.Consumer;

final class LabelCreatedConsumer<T> implements Consumer<Response<OkResponse>> {
    final BroadcastScreenInteractor broadcastScreenInteractor;

    LabelCreatedConsumer(BroadcastScreenInteractor broadcastScreenInteractor) {
        this.broadcastScreenInteractor = broadcastScreenInteractor;
    }

    /**
     * The response must not be null, because isSuccess is called on it directly.
     */
    @Override
    public final void accept(Response<OkResponse> response) {
        if (response.isSuccess()) {
            this.broadcastScreenInteractor.clear();
        }
    }
}
