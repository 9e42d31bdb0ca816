package app.network.api;

import app.mediabox.CreateStreamRequest;
import app.mediabox.MediaBox;
import app.net.api.BaseResponse;
import app.net.api.CountedListResponse;

import i.e.y;

import r.x.a;
import r.x.f_2;
import r.x.m_2;
import r.x.q_2;

/**
 * Mediabox listing and stream start and stop by box id.
 */
public interface MediaboxApi {

    @f_2("mediabox/list")
    y<CountedListResponse<MediaBox>> getMediaboxList();

    @m_2("mediabox/{box_id}/stream/start")
    y<BaseResponse> startStream(
            @q_2("box_id") int mediaboxId,
            @a CreateStreamRequest createStreamRequest);

    /**
     * Stop sends no body, unlike start.
     */
    @m_2("mediabox/{box_id}/stream/stop")
    y<BaseResponse> stopStream(
            @q_2("box_id") int mediaboxId);

}
