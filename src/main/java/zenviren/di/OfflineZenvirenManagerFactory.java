/*
 * Dagger factory for the offline synopsis repository: get() resolves its three dependency
 * providers in the order remote synopsis manager, API manager, id registry, and hands the results
 * to ZenvirenModule.provideOfflineManager. The static method lets callers that already hold the
 * dependencies bypass the providers.
 */
package zenviren.di;

import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.RemoteSynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdRegistry;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineZenvirenManagerFactory implements Factory<SynopsisRepository> {
   private final ZenvirenModule module;
   /**
    * Providers are held rather than values so each get() pulls current instances; under the
    * component they are DoubleCheck-wrapped and return the same objects every time.
    */
   private final Provider<RemoteSynopsisManager> remoteSynopsisProvider;
   private final Provider<ZenvirenApiManager> apiManagerProvider;
   private final Provider<SynopsisIdRegistry> idContainerProvider;

   @Override
   public SynopsisRepository get() {
      // All provider calls happen before the module runs, so a failing dependency stops the build
      // before provideOfflineManager is reached.
      return provideOfflineManager(this.module, this.remoteSynopsisProvider.get(), this.apiManagerProvider.get(), this.idContainerProvider.get());
   }

   public static SynopsisRepository provideOfflineManager(ZenvirenModule instance, RemoteSynopsisManager remoteSynopsisManager, ZenvirenApiManager apiManager, SynopsisIdRegistry idContainer) {
      // The module wraps the API manager in ApiOfflineAdapter; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(instance.provideOfflineManager(remoteSynopsisManager, apiManager, idContainer), "Cannot return null from a non-@Nullable @Provides method");
   }

   public OfflineZenvirenManagerFactory(ZenvirenModule module, Provider<RemoteSynopsisManager> remoteSynopsisProvider, Provider<ZenvirenApiManager> apiManagerProvider, Provider<SynopsisIdRegistry> idContainerProvider) {
      this.module = module;
      this.remoteSynopsisProvider = remoteSynopsisProvider;
      this.apiManagerProvider = apiManagerProvider;
      this.idContainerProvider = idContainerProvider;
   }

   public static OfflineZenvirenManagerFactory create(ZenvirenModule module, Provider<RemoteSynopsisManager> remoteSynopsisProvider, Provider<ZenvirenApiManager> apiManagerProvider, Provider<SynopsisIdRegistry> idContainerProvider) {
      return new OfflineZenvirenManagerFactory(module, remoteSynopsisProvider, apiManagerProvider, idContainerProvider);
   }
}
