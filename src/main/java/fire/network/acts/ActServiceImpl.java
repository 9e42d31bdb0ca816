package fire.network.acts;

import app.network.response2.ActDetailResponse;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;
import app.network.response2.StatusResponse;
import app.network.response2.VimeoVideoConfigResponse;
import app.net.api.RedirectResponse;
import biz.i20.ellero.base.utils.Utils;
import playlist.model.PlaylistItems;
import app.presenter.BasePresenter;

import biz.i20.ellero.network.response.OkResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;

@Metadata(
    d1 = {"\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0016\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\t\u001a\u00020\nH\u0016J\u001e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\nH\u0007J&\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\f2\u0006\u0010\u0012\u001a\u00020\n2\u0006\u0010\u0013\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\nH\u0016J(\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\f2\b\u0010\u0014\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0013\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\nH\u0016J\"\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u00072\b\u0010\u0017\u001a\u0004\u0018\u00010\u00052\b\u0010\u0018\u001a\u0004\u0018\u00010\u0005H\u0016J\u0016\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\f2\u0006\u0010\u001b\u001a\u00020\nH\u0016J\u0016\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\u00072\u0006\u0010\u001e\u001a\u00020\u0005H\u0016J\u0016\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\f2\u0006\u0010!\u001a\u00020\u0005H\u0016J\u0016\u0010\"\u001a\b\u0012\u0004\u0012\u00020#0\u00072\u0006\u0010\u001e\u001a\u00020\u0005H\u0016J\u0014\u0010$\u001a\u000e\u0012\u0004\u0012\u00020&\u0012\u0004\u0012\u00020\r0%H\u0002J&\u0010'\u001a\b\u0012\u0004\u0012\u00020(0\f2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010)\u001a\u00020\u00052\u0006\u0010*\u001a\u00020\u0005H\u0016J\u0016\u0010+\u001a\b\u0012\u0004\u0012\u00020(0\u00072\u0006\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006,"},
    d2 = {"Lbiz/i20/ellero/core/service/ActServiceImpl;", "Lbiz/i20/ellero/core/NetworkService;", "Lbiz/i20/ellero/core/service/ActService;", "()V", "fingerprint", "", "getFullActInfo", "Lio/reactivex/Observable;", "Lbiz/i20/ellero/network/response/FullActInfo;", "actId", "", "getPlaylistActs", "Lio/reactivex/Single;", "Lbiz/i20/ellero/network/response/FiredFeedItemResponse;", "playlistMachineName", "offset", "getPlaylistNgActs", "Lbiz/i20/ellero/feature/playlistng/data/PlaylistResponse;", "playlistId", "limit", "playlistUrl", "getShareUrlBy", "Lbiz/i20/ellero/base/network/ShareUrlResponse;", "alias", "basePersonalHash", "getStreamFile", "Lbiz/i20/ellero/network/response/StreamFileResponse;", "streamId", "getVideoInfoByUrl", "Lbiz/i20/ellero/network/response/VideoInfoResponse;", "url", "getVimeoVideoConfig", "Lbiz/i20/ellero/network/response/VimeoVideoConfigFilesResponse;", "videoId", "importAct", "Lbiz/i20/ellero/network/response/Act;", "mapActsToFeedSingle", "Lio/reactivex/SingleTransformer;", "Lbiz/i20/ellero/network/response/FiredActsResponse;", "sendActReport", "Lbiz/i20/ellero/network/response/OkResponse;", "email", "report", "viewAct", "fireto_release"},
    mv = {1, 1, 16}
)
public final class ActServiceImpl extends BasePresenter implements ActService {

   @Override
   public Observable<FullActInfo> getFullActInfo(int actId) {
      return this.callFireApi(api -> api.getFullActInfo(actId));
   }

   @Override
   public Single<PlaylistItems> getPlaylistNgActs(String playlistUrl, int limit, int offset) {
      return this.callFireApiSingle(api -> api.getPlaylistNgActs(playlistUrl, limit, offset, kotlin.collections.CollectionsKt.listOf("table_of_contents"), kotlin.collections.CollectionsKt.listOf("scene_fires_count"), kotlin.collections.CollectionsKt.listOf("scene_fire_authors_count")));
   }

   @Override
   public Single<PlaylistItems> getActsWithCounts(final int playlistId, final int limit, final int offset) {
      return this.callFireApiSingle(api -> api.getActsWithCounts(playlistId, limit, offset, kotlin.collections.CollectionsKt.listOf("table_of_contents"), kotlin.collections.CollectionsKt.listOf("scene_fires_count"), kotlin.collections.CollectionsKt.listOf("scene_fire_authors_count")));
   }

   @Override
   public Single<VimeoVideoConfigFilesResponse> getVimeoVideoConfig(String videoId) {
      return this.callFireApiSingle(api -> {
         Single<VimeoVideoConfigFilesResponse> file = api.getVimeoVideoConfig(videoId)
               .map(VimeoVideoConfigResponse::getRequest)
               .map(VimeoVideoConfigResponse.VimeoVideoConfigRequestResponse::getFiles);
         return file;
      });
   }

   @Override
   public Observable<RedirectResponse> getShareUrlBy(final String alias, final String basePersonalHash) {
      return this.callFireApi(api -> api.getShareUrlBy(alias, basePersonalHash));
   }

   @Override
   public Single<StatusResponse> importAct(int streamId) {
      return this.callFireApiSingle(api -> api.importAct(streamId));
   }

   @Override
   public Observable<ActDetailResponse> getStreamFile(int streamId) {
      return this.callFireApi(api -> api.getStreamFile(streamId));
   }

   @Override
   public Observable<OkResponse> viewAct(final int actId) {
      return this.callFireApi(api -> api.viewAct(actId));
   }

   @Override
   public Observable<OkResponse> sendActReport(int actId, String email, String report) {
      java.util.Map<String, String> body = new java.util.HashMap<>();
      body.put("email", email);
      body.put("report", report);
      return this.callFireApi(api -> api.sendActReport(actId, body));
   }

   public ActServiceImpl() {
      // the fingerprint is fetched but not kept
      Utils.getFingerprint();
   }
}
