/*
 * Declares one reactive call that fetches a page of acts as a counted list of field options.
 */
package fire.network.acts;

import app.network.response2.FieldOption;
import app.net.api.CountedListResponse;

import io.reactivex.Single;

public interface ActPageApi {

    Single<CountedListResponse<FieldOption>> getActsPage(int offset, int limit);
}
