/*
 * Declares single-result reactive calls for a playlist's acts, paged by limit and offset, and for
 * one act's info.
 */
package fire.network.acts;

import app.network.response2.TimelineResponse;

import io.reactivex.Single;

public interface ActCountsApi {

    Single<TimelineResponse> getActsWithCounts(int playlistId, int limit, int offset);

    Single<TimelineResponse> getActInfo(int actId);
}
