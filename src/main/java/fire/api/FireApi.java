/*
 * Retrofit declaration of the broadcast server's endpoints; paths are relative to the base URL of
 * the Retrofit that creates it, except where a full URL is passed. Calls return Single or
 * Observable through the RxJava2 call adapter, and bodies are converted by the Gson converter.
 */
package fire.api;

import biz.i20.ellero.network.response.FullActInfo;
import app.net.api.RedirectResponse;
import app.client.core.network.request.CreateLabelRequest;
import app.network.response2.ActDetailResponse;
import app.network.response2.DataEnvelopeResponse;
import app.network.response2.LabelResponse;
import app.network.response2.StatusResponse;
import app.network.response2.TimelineResponse;
import biz.i20.ellero.network.response.OkResponse;
import app.network.response2.FieldOption;
import app.net.api.CountedListResponse;
import app.network.response2.VimeoVideoConfigResponse;
import app.network.response2.VideoIdResponse;

import biz.app.fire.network.response.ActInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import playlist.model.PlaylistItems;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The broadcast ("fire") server's API: acts (recorded or live talks), their playlists, labels
 * set on them and the video files behind them.
 */
public interface FireApi {

    @GET("act/{id}")
    Single<ActInfo> fetchAct(@Path("id") int actId);

    /**
     * Returns an Observable, unlike the Single that fetchAct returns for the same act.
     */
    @GET("act/{id}/full")
    Observable<FullActInfo> getFullActInfo(@Path("id") int actId);

    /**
     * A playlist at its own URL, with the act fields and counts asked for.
     */
    @GET
    Single<PlaylistItems> getPlaylistNgActs(
            @Url String playlistUrl,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("include[]") List<String> include,
            @Query("counts[]") List<String> counts,
            @Query("authorCounts[]") List<String> authorCounts);

    /**
     * Takes the same query set as the playlist-by-URL call, but the playlist is addressed by id
     * under the base URL; each list is sent as a repeated parameter, e.g. include [a, b] as
     * include[]=a&include[]=b.
     */
    @GET("playlist/{id}/acts")
    Single<PlaylistItems> getActsWithCounts(
            @Path("id") int playlistId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("include[]") List<String> include,
            @Query("counts[]") List<String> counts,
            @Query("authorCounts[]") List<String> authorCounts);

    @GET("video/vimeo/{id}/config")
    Single<VimeoVideoConfigResponse> getVimeoVideoConfig(@Path("id") String videoId);

    /**
     * The video page URL goes as a query parameter, URL-encoded by Retrofit.
     */
    @GET("video/vimeo/info")
    Single<VideoIdResponse> getVimeoVideoInfo(@Query("url") String url);

    /**
     * A null hash is left out of the query, as Retrofit omits null query values.
     */
    @GET("share/{alias}")
    Observable<RedirectResponse> getShareUrlBy(@Path("alias") String alias, @Query("hash") String basePersonalHash);

    @POST("stream/{id}/import")
    Single<StatusResponse> importAct(@Path("id") int streamId);

    @GET("stream/{id}/file")
    Observable<ActDetailResponse> getStreamFile(@Path("id") int streamId);

    /**
     * count is how many times the label is set at once.
     */
    @POST("label")
    Single<LabelResponse> createLabel(@Query("count") int count, @Body CreateLabelRequest request);

    @GET("act/{id}/share")
    Observable<DataEnvelopeResponse> getShareInfo(@Path("id") int actId);

    @GET("act/{id}/firegram")
    Single<TimelineResponse> getFiregram(@Path("id") int actId);

    /**
     * Paged by limit then offset, the reverse of the argument order in getEmojiPage below.
     */
    @GET("playlist/{id}/firegrams")
    Single<TimelineResponse> getPlaylistFiregrams(@Path("id") int playlistId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Posts with no body; the request goes out only when the returned Observable is subscribed.
     */
    @POST("act/{id}/view")
    Observable<OkResponse> viewAct(@Path("id") int actId);

    /** A viewer's report of the act: {email, report}. */
    @POST("act/{id}/report")
    Observable<OkResponse> sendActReport(@Path("id") int actId, @Body java.util.Map<String, String> report);

    /**
     * One page of emoji options; here offset is the first parameter.
     */
    @GET("emoji")
    Single<CountedListResponse<FieldOption>> getEmojiPage(@Query("offset") int offset, @Query("limit") int limit);
}
