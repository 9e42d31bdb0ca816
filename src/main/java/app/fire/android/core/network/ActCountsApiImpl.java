/*
 * Implements ActCountsApi by passing each call to BasePresenter's callFireApiSingle, with a lambda
 * that picks the matching server call; the arguments pass through unchanged.
 */
package app.fire.android.core.network;

import app.network.response2.TimelineResponse;
import app.presenter.BasePresenter;
import fire.network.acts.ActCountsApi;

import io.reactivex.Single;

/**
 * Firegrams (scenes, labels and the fire bar) of acts, from the broadcast server.
 */
public final class ActCountsApiImpl extends BasePresenter implements ActCountsApi {
    @Override
    public Single<TimelineResponse> getActsWithCounts(final int playlistId, final int limit, final int offset) {
        // playlistId, limit and offset are forwarded in the same order.
        return this.callFireApiSingle(api -> api.getPlaylistFiregrams(playlistId, limit, offset));
    }

    @Override
    public Single<TimelineResponse> getActInfo(final int actId) {
        return this.callFireApiSingle(api -> api.getFiregram(actId));
    }
}
