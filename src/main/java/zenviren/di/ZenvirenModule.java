/*
 * Holds the construction rules for the synopsis graph. The API manager comes from
 * ZenvirenApiManager's companion instance, while the id registry and RemoteSynopsisManager are new
 * objects per call. Both repositories are ZenvirenManagerImpl built from the same three inputs and
 * differ only in what wraps the API manager: ApiSynopsisGateway for the remote one,
 * ApiOfflineAdapter for the offline one.
 */
package zenviren.di;

import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.ApiOfflineAdapter;
import biz.i20.campuzcore.ng.engine.manager.zenviren.ApiSynopsisGateway;
import biz.i20.campuzcore.ng.engine.manager.zenviren.ZenvirenManagerImpl;
import biz.i20.campuzcore.ng.engine.manager.zenviren.RemoteSynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdMap;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdRegistry;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ZenvirenModule {
   public final ZenvirenApiManager provideApiManager() {
      return ZenvirenApiManager.Companion.getInstance();
   }

   public final SynopsisIdRegistry provideIdContainer() {
      // A new SynopsisIdMap on each call; one registry is shared only because the component
      // memoizes this binding.
      return (SynopsisIdRegistry)(new SynopsisIdMap());
   }

   public final RemoteSynopsisManager provideRemoteSynopsisManager(ZenvirenApiManager apiManager) {
      Intrinsics.checkParameterIsNotNull(apiManager, "apiManager");
      return new RemoteSynopsisManager(apiManager);
   }

   public final SynopsisRepository provideRemoteManager(RemoteSynopsisManager remoteSynopsisManager, ZenvirenApiManager apiManager, SynopsisIdRegistry idContainer) {
      // Each Kotlin parameter check throws on null, so a missing dependency fails before any
      // object is built.
      Intrinsics.checkParameterIsNotNull(remoteSynopsisManager, "remoteSynopsisManager");
      Intrinsics.checkParameterIsNotNull(apiManager, "apiManager");
      Intrinsics.checkParameterIsNotNull(idContainer, "idContainer");
      ApiSynopsisGateway gateway = new ApiSynopsisGateway(apiManager);
      return new ZenvirenManagerImpl(remoteSynopsisManager, gateway, idContainer);
   }

   public final SynopsisRepository provideOfflineManager(RemoteSynopsisManager remoteSynopsisManager, ZenvirenApiManager apiManager, SynopsisIdRegistry idContainer) {
      Intrinsics.checkParameterIsNotNull(remoteSynopsisManager, "remoteSynopsisManager");
      Intrinsics.checkParameterIsNotNull(apiManager, "apiManager");
      Intrinsics.checkParameterIsNotNull(idContainer, "idContainer");
      // A fresh adapter per call; only the wrapped API manager is shared with the remote
      // repository.
      ApiOfflineAdapter adapter = new ApiOfflineAdapter(apiManager);
      return new ZenvirenManagerImpl(remoteSynopsisManager, adapter, idContainer);
   }
}
