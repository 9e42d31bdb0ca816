/*
 * Declares one reactive call that fetches an act's detail by its id.
 */
package fire.network.acts;

import app.network.response2.ActDetailResponse;

import io.reactivex.Single;

public interface StreamFileApi {

    Single<ActDetailResponse> getActSummary(int actId);
}
