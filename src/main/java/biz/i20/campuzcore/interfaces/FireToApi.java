/*
 * Retrofit interface whose calls each return an RxJava Single. It lists the media boxes, and
 * starts or stops one box's stream. The box id is put into the URL path, and the start call sends
 * its request as the body.
 */
package biz.i20.campuzcore.interfaces;

import app.mediabox.CreateStreamRequest;
import app.mediabox.MediaBox;
import app.net.api.BaseResponse;
import app.net.api.CountedListResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The broadcast server's media boxes: the list, and starting and stopping a box's stream.
 */
public interface FireToApi {

    @GET("mediabox/list")
    Single<CountedListResponse<MediaBox>> getMediaBoxes();

    @POST("mediabox/{box_id}/stream/start")
    Single<BaseResponse> startStream(@Path("box_id") int boxId, @Body CreateStreamRequest request);

    @POST("mediabox/{box_id}/stream/stop")
    Single<BaseResponse> stopStream(@Path("box_id") int boxId);
}
