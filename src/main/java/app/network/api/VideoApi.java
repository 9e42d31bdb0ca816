/*
 * Declares the HTTP endpoints for the current user, video streams, dossiers, fragments and their
 * likes, tags and children, event firing, labels and hashtags. Each call returns a Single that
 * emits one parsed body or an error. List endpoints page with limit and offset, and several paths
 * embed fixed query conditions that Retrofit combines with the parameters added per call.
 */
package app.network.api;

import app.request.LikeRequest;
import app.model.EntityRecord;
import app.banner.request.FireBmEventModel;
import app.profile.response.AboutMeResponse;
import app.model.server.protobrain.response.ServerDossier;
import app.profile.response.Hashtag;
import app.profile.response.MediaSource;
import app.profile.response.TagList;
import app.synopsis.request.CreateSynopsisRequest;
import app.synopsis.request.StatusRequest;
import app.synopsis.request.Synopsis;
import app.synopsis.request.SynopsisInfo;
import app.network.response.ListResponse;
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
 * Retrofit-style service; each method returns a single-value Single stream that does nothing until
 * subscribed. Paths are relative to the client's base URL unless absolute.
 */
public interface VideoApi {

  @GET("me/info")
  Single<AboutMeResponse> getCurrentUser();

  /**
   * The fixed type condition in the path is kept, and the entity id condition is appended beside
   * it.
   */
  @GET("data_layer/list?condition[type]=video_stream")
  Single<ListResponse<EntityRecord>> getVideoStreams(
      @Query("condition[entity_id]") int entityId);

  /**
   * limit sets the page size and offset the number of items skipped.
   */
  @GET("bm/dossier/available")
  Single<ListResponse<ServerDossier>> getAvailableDossiers(
      @Query("limit") int limit,
      @Query("offset") int offset
  );

  @GET("bm/fragment/{data_layer_id}/editor-fragment")
  Single<ListResponse<Synopsis>> getEditorFragment(
      @Path("data_layer_id") int entityId,
      @Query("limit") int limit,
      @Query("offset") int offset
  );

  /**
   * userId is boxed, and Retrofit omits a query parameter whose value is null, so null requests
   * the list without the profile condition.
   */
  @GET("fragment/list?condition[fragment_type]=user_video_fragment")
  Single<ListResponse<Synopsis>> getUserVideoFragments(
      @Query("limit") int limit,
      @Query("offset") int offset,
      @Query("condition[profile_id]") Integer userId
  );

  /**
   * timeMs is sent as the position parameter exactly as given, with no conversion.
   */
  @GET("fragment/editor_video_fragment/{id}/children-by-time")
  Single<ListResponse<Synopsis>> getChildrenByTime(
      @Path("id") int fragmentId,
      @Query("position") long timeMs,
      @Query("limit") int limit,
      @Query("offset") int offset
  );

  /**
   * Fires an event by PUT on an id, while postFireEvent creates one by POST without an id.
   */
  @PUT("bm/fire-event/{id}")
  Single<FireBmEventModel> fireEvent(@Path("id") int fragmentId, @Body FireBmEventModel data);

  @PUT("fragment/{id}")
  Single<Synopsis> updateFragment(@Path("id") int fragmentId, @Body SynopsisInfo data);

  /**
   * An absolute URL here replaces the base URL for this call only.
   */
  @GET("https://edge-aux.facecast.net/viewer_auth")
  Single<MediaSource> getViewerAuth(@Query("eid") int streamId, @Query("key") String authToken);

  /**
   * Fragment ids are long here and for unlike and tags, but int for most other fragment calls.
   */
  @PUT("fragment/{id}/like")
  Single<ApiResult> likeFragment(@Path("id") long fragmentId);

  @POST("bm/fire-event") Single<FireBmEventModel> postFireEvent(
      @Body FireBmEventModel fireEvent);

  @POST("fragment")
  Single<StatusRequest> createFragment(@Body CreateSynopsisRequest synopsis);

  @POST("bm/label")
  Single<ApiResult> createLabel(@Body LikeRequest like);

  /**
   * The themes of a day, a dossier part given by its id.
   */
  @GET("bm/themes")
  Single<ListResponse<Object>> submitAction(@Query("day") Object day);

  /**
   * Takes no paging parameters.
   */
  @GET("fragment/tophashtags")
  Single<ListResponse<Hashtag>> getTopHashtags();

  /**
   * The parts of a dossier.
   */
  @GET("bm/dossier/{id}/parts")
  Single<ListResponse<Object>> removeItem(@Path("id") int dossierId);

  /**
   * Paged the same way as the other list calls.
   */
  @GET("bm/main")
  Single<ListResponse<Synopsis>> getMainFeed(@Query("limit") int limit, @Query("offset") int offset);

  @GET("fragment/{id}/children")
  Single<ListResponse<Synopsis>> getFragmentChildren(@Path("id") int fragmentId,
      @Query("limit") int limit, @Query("offset") int offset);

  @GET("stream/{id}/tags")
  Single<TagList> getStreamTags(@Path("id") long streamId);

  /**
   * The type value is fixed in the path; only the data layer id varies.
   */
  @GET("data_layer_item/list?type=video_stream")
  Single<ListResponse<Synopsis.FragmentData>> getDataLayerItems(@Query("condition[data_layer_id]")
  int dataLayerId);

  /**
   * Paged like the feed, scoped to one dossier.
   */
  @GET("bm/dossier/{id}/full-stream")
  Single<ListResponse<Synopsis>> getFullStream(@Path("id") int dossierId, @Query("limit") int limit, @Query("offset") int offset);

  /**
   * The same path as likeFragment; the HTTP method alone decides between liking and unliking.
   */
  @DELETE("fragment/{id}/like")
  Single<ApiResult> unlikeFragment(@Path("id") long fragmentId);

  /**
   * Deletion is a PUT on a delete sub-path, and the response carries the fragment.
   */
  @PUT("fragment/{id}/delete")
  Single<Synopsis> deleteFragment(@Path("id") int fragmentId);

  @GET("fragment/{id}/tags")
  Single<TagList> getFragmentTags(@Path("id") long fragmentId);
}
