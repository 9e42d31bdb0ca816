/*
 * Retrofit interface in which each method maps to one HTTP call. Each returned Single issues its
 * request when subscribed and emits the parsed body or an error. Relative paths resolve against
 * the Retrofit base URL, while a full URL on a method replaces that base. Paging methods take
 * limit and offset as query parameters.
 */
package app.interfaces;

import app.banner.request.FireBmEventModel;
import app.model.DataLayer;
import app.model.server.protobrain.response.PrivateStreamInfo;
import app.model.server.protobrain.response.ServerDossier;
import app.synopsis.request.StatusRequest;
import app.synopsis.request.SynopsisInfo;
import app.network.response.ListResponse;
import app.profile.response.AboutMeResponse;
import app.profile.response.Hashtag;
import app.profile.response.TagList;
import app.request.LikeRequest;
import app.synopsis.request.CreateSynopsisRequest;
import app.synopsis.request.Synopsis;

import app.user.ApiResult;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The video platform's API (streams, their data layers, fragments cut from them, dossiers and
 * "fire" events), relative to the platform's "/api/v1" base.
 */
public interface ZenvirenApi {

    @GET("me/info")
    Single<AboutMeResponse> getInfoAboutMe();

    @GET("fragment/tophashtags")
    Single<ListResponse<Hashtag>> getMostPopularHashtags();

    /**
     * Retrofit fills {id} in the path from dossierId. The parts come back untyped, as Object, for
     * the caller to interpret.
     */
    @GET("bm/dossier/{id}/parts")
    Single<ListResponse<Object>> getDossierParts(@Path("id") int dossierId);

    /**
     * Retrofit writes the day object into the query through its string conversion, which by
     * default is toString.
     */
    @GET("bm/themes")
    Single<ListResponse<Object>> getThemesByDay(@Query("day") Object day);

    /**
     * The type filter is fixed in the path's query string, and Retrofit appends the entity id
     * condition after it as a further parameter.
     */
    @GET("data_layer/list?condition[type]=video_stream")
    Single<ListResponse<DataLayer>> getStreamDataLayerById(@Query("condition[entity_id]") int streamId);

    @GET("data_layer_item/list?type=video_stream")
    Single<ListResponse<Synopsis.FragmentData>> getStreamDataByDataLayerId(@Query("condition[data_layer_id]") int dataLayerId);

    @GET("bm/dossier/available")
    Single<ListResponse<ServerDossier>> getAvailableDossiers(@Query("limit") int limit, @Query("offset") int offset);

    @GET("bm/dossier/{id}/full-stream")
    Single<ListResponse<Synopsis>> getStreamsByDossier(@Path("id") int dossierId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("bm/main")
    Single<ListResponse<Synopsis>> getMainScreenEditorialFragments(@Query("limit") int limit, @Query("offset") int offset);

    @GET("bm/fragment/{data_layer_id}/editor-fragment")
    Single<ListResponse<Synopsis>> getFragmentsByDataLayerId(@Path("data_layer_id") int dataLayerId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Retrofit omits a query parameter whose value is null, so a null profileId sends no profile
     * condition.
     */
    @GET("fragment/list?condition[fragment_type]=user_video_fragment")
    Single<ListResponse<Synopsis>> getMySynopses(@Query("limit") int limit, @Query("offset") int offset, @Query("condition[profile_id]") Integer profileId);

    /**
     * The users' fragments around a position (ms) of an editorial fragment.
     */
    @GET("fragment/editor_video_fragment/{id}/children-by-time")
    Single<ListResponse<Synopsis>> getUserSynopsesByTimeOfEditorialSynopsis(@Path("id") int editorialSynopsisId, @Query("position") long position, @Query("limit") int limit, @Query("offset") int offset);

    @GET("fragment/{id}/children")
    Single<ListResponse<Synopsis>> getChildren(@Path("id") int parentId, @Query("limit") int limit, @Query("offset") int offset);

    @POST("fragment")
    Single<StatusRequest> createFragment(@Body CreateSynopsisRequest request);

    @PUT("fragment/{id}")
    Single<Synopsis> editFragment(@Path("id") int fragmentId, @Body SynopsisInfo request);

    /**
     * Deletion is sent as a PUT to the fragment's delete path, with no body, and the response is
     * decoded as a fragment.
     */
    @PUT("fragment/{id}/delete")
    Single<Synopsis> deleteFragment(@Path("id") int fragmentId);

    /**
     * like and dislike share a path: PUT adds the like and DELETE removes it. The ids here are
     * long, unlike the int ids of editFragment and deleteFragment.
     */
    @PUT("fragment/{id}/like")
    Single<ApiResult> like(@Path("id") long fragmentId);

    @DELETE("fragment/{id}/like")
    Single<ApiResult> dislike(@Path("id") long fragmentId);

    /**
     * A like on a stream is sent as a label.
     */
    @POST("bm/label")
    Single<ApiResult> like(@Body LikeRequest like);

    @GET("fragment/{id}/tags")
    Single<TagList> getFragmentDefaultTags(@Path("id") long fragmentId);

    @GET("stream/{id}/tags")
    Single<TagList> getStreamDefaultTags(@Path("id") long streamId);

    /**
     * Posts the event model and decodes the reply as the same type; updateBmFireEvent puts a
     * changed model to that event's id.
     */
    @POST("bm/fire-event")
    Single<FireBmEventModel> createBmFireEvent(@Body FireBmEventModel model);

    @PUT("bm/fire-event/{id}")
    Single<FireBmEventModel> updateBmFireEvent(@Path("id") int eventId, @Body FireBmEventModel model);

    /**
     * The stream server's viewer authorization for a private stream: an absolute URL, outside the
     * platform's base.
     */
    @GET("https://edge-aux.facecast.net/viewer_auth")
    Single<PrivateStreamInfo> getPrivateStreamInfo(@Query("eid") int streamId, @Query("key") String key);
}
