/*
 * Implements StreamFileApi with one call routed through BasePresenter's callFireApiSingle.
 */
package app.fire.android.core.network;

import app.network.response2.ActDetailResponse;
import app.presenter.BasePresenter;
import fire.network.acts.StreamFileApi;

import io.reactivex.Single;

/**
 * An act's summary (the act, its video and whether it is ready) from the broadcast server's
 * stream file call.
 */
public final class StreamFileApiImpl extends BasePresenter implements StreamFileApi {
    @Override
    public Single<ActDetailResponse> getActSummary(final int actId) {
        // singleOrError takes the only item getStreamFile emits, and fails when it emits none or
        // more than one.
        return this.callFireApiSingle(api -> api.getStreamFile(actId).singleOrError());
    }
}
