/*
 * Declares a single POST to the label path with the request as its JSON body and no count
 * parameter.
 */
package fire.api;

import app.client.core.network.request.CreateLabelRequest;
import app.network.response2.LabelResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Labels sent to the broadcast server without waiting for its asynchronous processing.
 */
public interface LabelApi {

    @POST("label")
    Single<LabelResponse> sendReport(@Body CreateLabelRequest request);
}
