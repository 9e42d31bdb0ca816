/*
 * Lists media boxes and starts or stops a stream on one box, whose int id is written into the
 * path.
 */
package app.network.api;

import app.mediabox.CreateStreamRequest;
import app.mediabox.MediaBox;
import app.net.api.BaseResponse;
import app.net.api.CountedListResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MediaboxApi {

    @GET("mediabox/list")
    Single<CountedListResponse<MediaBox>> getMediaboxList();

    /**
     * Start sends a CreateStreamRequest body; stop sends none, so the id alone selects the box.
     */
    @POST("mediabox/{box_id}/stream/start")
    Single<BaseResponse> startStream(
            @Path("box_id") int mediaboxId,
            @Body CreateStreamRequest createStreamRequest);

    @POST("mediabox/{box_id}/stream/stop")
    Single<BaseResponse> stopStream(
            @Path("box_id") int mediaboxId);

}
