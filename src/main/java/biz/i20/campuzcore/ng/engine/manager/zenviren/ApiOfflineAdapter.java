package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The page source of the offline repository: the user's own synopses, which the app keeps
 * (downloads) for viewing without a connection. Same paging as ApiSynopsisGateway.
 */
public final class ApiOfflineAdapter implements PageListApi {
   private final ZenvirenApiManager apiManager;

   public ApiOfflineAdapter(ZenvirenApiManager apiManager) {
      this.apiManager = apiManager;
   }

   @Override
   public Single<List<Synopsis>> fetchPage(int limit, int offset) {
      Single response = ThrowErrorsKt.throwErrorsIfExists(this.apiManager.getMySynopses(limit, offset));
      return response.map((Function) new SynopsisMapFunction(SynopsisDataProperty.INSTANCE));
   }
}
