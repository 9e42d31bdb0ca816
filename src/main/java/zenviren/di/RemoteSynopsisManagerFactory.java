/*
 * Feeds the API manager obtained from its provider into ZenvirenModule on each get(); the
 * component wraps this factory in DoubleCheck, so both synopsis repositories receive the one
 * RemoteSynopsisManager it yields first.
 */
package zenviren.di;

import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.RemoteSynopsisManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the synopsis manager from ZenvirenModule, built on the API manager provider.
 */
public final class RemoteSynopsisManagerFactory implements Factory<RemoteSynopsisManager> {
   private final ZenvirenModule module;
   private final Provider<ZenvirenApiManager> apiManagerProvider;

   @Override
   public RemoteSynopsisManager get() {
      // The API manager is fetched before the module call, and nothing is cached here, so repeated
      // get() calls on an unwrapped factory create new managers.
      return provideRemoteSynopsisManager(this.module, this.apiManagerProvider.get());
   }

   public RemoteSynopsisManagerFactory(ZenvirenModule module, Provider<ZenvirenApiManager> apiManagerProvider) {
      this.module = module;
      this.apiManagerProvider = apiManagerProvider;
   }

   public static RemoteSynopsisManagerFactory create(ZenvirenModule module, Provider<ZenvirenApiManager> apiManagerProvider) {
      return new RemoteSynopsisManagerFactory(module, apiManagerProvider);
   }

   public static RemoteSynopsisManager provideRemoteSynopsisManager(ZenvirenModule module, ZenvirenApiManager apiManager) {
      // A null manager is rejected with NullPointerException.
      return Preconditions.checkNotNull(module.provideRemoteSynopsisManager(apiManager), "Cannot return null from a non-@Nullable @Provides method");
   }
}
