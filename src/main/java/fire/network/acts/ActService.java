package fire.network.acts;

import app.network.response2.ActDetailResponse;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;
import app.network.response2.StatusResponse;
import app.net.api.RedirectResponse;
import playlist.model.PlaylistItems;

import biz.i20.ellero.network.response.OkResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;

@Metadata(
    d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\0 #2\u00020\u0001:\u0001#J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J&\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u0006H&J(\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u0006H&J\"\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u00032\b\u0010\u0011\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0012\u001a\u0004\u0018\u00010\u000eH&J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\b2\u0006\u0010\u0015\u001a\u00020\u0006H&J\u0016\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\u00032\u0006\u0010\u0018\u001a\u00020\u000eH&J\u0016\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\b2\u0006\u0010\u001b\u001a\u00020\u000eH&J\u0016\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\u00032\u0006\u0010\u0018\u001a\u00020\u000eH&J&\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\b2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010 \u001a\u00020\u000e2\u0006\u0010!\u001a\u00020\u000eH&J\u0016\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u001f0\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006$"},
    d2 = {"Lbiz/i20/ellero/core/service/ActService;", "", "getFullActInfo", "Lio/reactivex/Observable;", "Lbiz/i20/ellero/network/response/FullActInfo;", "actId", "", "getPlaylistNgActs", "Lio/reactivex/Single;", "Lbiz/i20/ellero/feature/playlistng/data/PlaylistResponse;", "playlistId", "limit", "offset", "playlistUrl", "", "getShareUrlBy", "Lbiz/i20/ellero/base/network/ShareUrlResponse;", "alias", "basePersonalHash", "getStreamFile", "Lbiz/i20/ellero/network/response/StreamFileResponse;", "streamId", "getVideoInfoByUrl", "Lbiz/i20/ellero/network/response/VideoInfoResponse;", "url", "getVimeoVideoConfig", "Lbiz/i20/ellero/network/response/VimeoVideoConfigFilesResponse;", "videoId", "importAct", "Lbiz/i20/ellero/network/response/Act;", "sendActReport", "Lbiz/i20/ellero/network/response/OkResponse;", "email", "report", "viewAct", "Companion", "fireto_release"},
    mv = {1, 1, 16}
)
public interface ActService {
   Single<PlaylistItems> getPlaylistNgActs(String playlistUrl, int limit, int offset);

   Observable<FullActInfo> getFullActInfo(int actId);

   Single<PlaylistItems> getActsWithCounts(int playlistId, int limit, int offset);

   Single<StatusResponse> importAct(int streamId);

   Observable<ActDetailResponse> getStreamFile(int streamId);

   Observable<RedirectResponse> getShareUrlBy(String alias, String basePersonalHash);

   /** Counts a view of the act. */
   Observable<OkResponse> viewAct(int actId);

   /** Reports the act: the reporter's e-mail and what is wrong with it. */
   Observable<OkResponse> sendActReport(int actId, String email, String report);

   Single<VimeoVideoConfigFilesResponse> getVimeoVideoConfig(String videoId);

   boolean begin$ = begin$();

   // touches the companion so that it is initialised together with the interface
   static boolean begin$() {
      Companion companion = Companion.$$INSTANCE;
      return true;
   }

   final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
