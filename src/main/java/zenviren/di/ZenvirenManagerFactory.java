/*
 * Dagger factory for the remote synopsis repository: get() resolves the remote synopsis manager,
 * API manager and id registry providers in that order and hands the results to
 * ZenvirenModule.provideRemoteManager. It matches OfflineZenvirenManagerFactory except for which
 * module method it calls.
 */
package zenviren.di;

import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.RemoteSynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdRegistry;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZenvirenManagerFactory implements Factory<SynopsisRepository> {
   private final ZenvirenModule module;
   /**
    * Held as providers so the component can share its DoubleCheck-wrapped instances with the
    * offline factory; each get() reads them afresh.
    */
   private final Provider<RemoteSynopsisManager> remoteSynopsisProvider;
   private final Provider<ZenvirenApiManager> apiManagerProvider;
   private final Provider<SynopsisIdRegistry> idContainerProvider;

   @Override
   public SynopsisRepository get() {
      // All three dependencies are resolved before the module runs, so a failure in any of them
      // leaves the module uncalled.
      return provideRemoteManager(this.module, this.remoteSynopsisProvider.get(), this.apiManagerProvider.get(), this.idContainerProvider.get());
   }

   public ZenvirenManagerFactory(ZenvirenModule module, Provider<RemoteSynopsisManager> remoteSynopsisProvider, Provider<ZenvirenApiManager> apiManagerProvider, Provider<SynopsisIdRegistry> idContainerProvider) {
      this.module = module;
      this.remoteSynopsisProvider = remoteSynopsisProvider;
      this.apiManagerProvider = apiManagerProvider;
      this.idContainerProvider = idContainerProvider;
   }

   public static SynopsisRepository provideRemoteManager(ZenvirenModule module, RemoteSynopsisManager remoteSynopsisManager, ZenvirenApiManager apiManager, SynopsisIdRegistry idContainer) {
      // The module wraps the API manager in ApiSynopsisGateway; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(module.provideRemoteManager(remoteSynopsisManager, apiManager, idContainer), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ZenvirenManagerFactory create(ZenvirenModule module, Provider<RemoteSynopsisManager> remoteSynopsisProvider, Provider<ZenvirenApiManager> apiManagerProvider, Provider<SynopsisIdRegistry> idContainerProvider) {
      return new ZenvirenManagerFactory(module, remoteSynopsisProvider, apiManagerProvider, idContainerProvider);
   }
}
