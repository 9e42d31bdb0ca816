/*
 * Implements ActPageApi through BasePresenter's callFireApiSingle, with one forwarding call.
 */
package app.fire.android.core.network;

import app.net.api.CountedListResponse;
import app.network.response2.FieldOption;
import app.presenter.BasePresenter;
import fire.network.acts.ActPageApi;

import io.reactivex.Single;

/**
 * Pages of the emoji a label can carry, from the broadcast server.
 */
public final class ActPageApiImpl extends BasePresenter implements ActPageApi {
    @Override
    public Single<CountedListResponse<FieldOption>> getActsPage(final int offset, final int limit) {
        // Both the interface and the server call take offset before limit, so the arguments pass
        // straight through.
        return this.callFireApiSingle(api -> api.getEmojiPage(offset, limit));
    }
}
