package app.network.api;

import app.request.LikeRequest;
import app.model.EntityRecord;
import app.banner.request.FireBmEventModel;
import app.profile.response.AboutMeResponse;
import app.main.core.model.remote.dto.response.AvailableDossier;
import app.profile.response.Hashtag;
import app.profile.response.MediaSource;
import app.profile.response.TagList;
import app.synopsis.request.CreateSynopsisRequest;
import app.synopsis.request.StatusRequest;
import app.synopsis.request.Synopsis;
import app.synopsis.request.SynopsisInfo;
import app.network.response.ListResponse;
import app.user.ApiResult;
import i.e.y;

import r.x.a;
import r.x.b;
import r.x.f_2;
import r.x.m_2;
import r.x.n_2;
import r.x.q_2;
import r.x.r_2;

/**
 * Retrofit-style service; each method returns a single-value y stream that does nothing until
 * subscribed. Paths are relative to the client's base URL unless absolute.
 */
public interface VideoApi {

  @f_2("me/info")
  y<AboutMeResponse> getCurrentUser();

  /**
   * The type filter is fixed in the path; only the entity id varies per call.
   */
  @f_2("data_layer/list?condition[type]=video_stream")
  y<ListResponse<EntityRecord>> getVideoStreams(
      @r_2("condition[entity_id]") int entityId);

  /**
   * Paging uses limit and offset; the next page starts at offset plus the count already loaded.
   */
  @f_2("bm/dossier/available")
  y<ListResponse<AvailableDossier>> getAvailableDossiers(
      @r_2("limit") int limit,
      @r_2("offset") int offset
  );

  @f_2("bm/fragment/{data_layer_id}/editor-fragment")
  y<ListResponse<Synopsis>> getEditorFragment(
      @q_2("data_layer_id") int entityId,
      @r_2("limit") int limit,
      @r_2("offset") int offset
  );

  /**
   * A null userId drops the profile condition from the query, so the list is not narrowed to one
   * profile.
   */
  @f_2("fragment/list?condition[fragment_type]=user_video_fragment")
  y<ListResponse<Synopsis>> getUserVideoFragments(
      @r_2("limit") int limit,
      @r_2("offset") int offset,
      @r_2("condition[profile_id]") Integer userId
  );

  /**
   * The position query parameter is in milliseconds, taken from timeMs.
   */
  @f_2("fragment/editor_video_fragment/{id}/children-by-time")
  y<ListResponse<Synopsis>> getChildrenByTime(
      @q_2("id") int fragmentId,
      @r_2("position") long timeMs,
      @r_2("limit") int limit,
      @r_2("offset") int offset
  );

  @n_2("bm/fire-event/{id}")
  y<FireBmEventModel> fireEvent(@q_2("id") int fragmentId, @a FireBmEventModel data);

  @n_2("fragment/{id}")
  y<Synopsis> updateFragment(@q_2("id") int fragmentId, @a SynopsisInfo data);

  /**
   * Absolute URL, so this call goes to that host instead of the base URL.
   */
  @f_2("https://edge-aux.facecast.net/viewer_auth")
  y<MediaSource> getViewerAuth(@r_2("eid") int streamId, @r_2("key") String authToken);

  /**
   * Like and unlike share one path and differ only by HTTP verb; ids here are long, unlike the int
   * ids elsewhere.
   */
  @n_2("fragment/{id}/like")
  y<ApiResult> likeFragment(@q_2("id") long fragmentId);

  @m_2("bm/fire-event") y<FireBmEventModel> postFireEvent(
      @a FireBmEventModel fireEvent);

  @m_2("fragment")
  y<StatusRequest> createFragment(@a CreateSynopsisRequest synopsis);

  @m_2("bm/label")
  y<ApiResult> createLabel(@a LikeRequest like);

  /**
   * No HTTP annotation, so this method is not bound to any endpoint.
   */
  y<ListResponse<Object>> submitAction(Object action);

  @f_2("fragment/tophashtags")
  y<ListResponse<Hashtag>> getTopHashtags();

  /**
   * No HTTP annotation, so this method is not bound to any endpoint.
   */
  y<ListResponse<Object>> removeItem(int itemId);

  @f_2("bm/main")
  y<ListResponse<Synopsis>> getMainFeed(@r_2("limit") int limit, @r_2("offset") int offset);

  @f_2("fragment/{id}/children")
  y<ListResponse<Synopsis>> getFragmentChildren(@q_2("id") int fragmentId,
      @r_2("limit") int limit, @r_2("offset") int offset);

  @f_2("stream/{id}/tags")
  y<TagList> getStreamTags(@q_2("id") long streamId);

  @f_2("data_layer_item/list?type=video_stream")
  y<ListResponse<Synopsis.FragmentData>> getDataLayerItems(@r_2("condition[data_layer_id]")
  int dataLayerId);

  @f_2("bm/dossier/{id}/full-stream")
  y<ListResponse<Synopsis>> getFullStream(@q_2("id") int dossierId, @r_2("limit") int limit, @r_2("offset") int offset);

  @b("fragment/{id}/like")
  y<ApiResult> unlikeFragment(@q_2("id") long fragmentId);

  @n_2("fragment/{id}/delete")
  y<Synopsis> deleteFragment(@q_2("id") int fragmentId);

  @f_2("fragment/{id}/tags")
  y<TagList> getFragmentTags(@q_2("id") long fragmentId);
}
