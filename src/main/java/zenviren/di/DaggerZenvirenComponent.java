/*
 * Wires the synopsis object graph: initialize builds one factory per binding from the modules and
 * wraps each in DoubleCheck, so every binding is created on its first get() and then reused for
 * the life of this component. The remote and offline repositories both receive the same memoized
 * RemoteSynopsisManager, API manager and id registry, and differ only in which ZenvirenModule
 * method assembles them. Instances come only from the static builder, which requires an AppModule.
 */
package zenviren.di;

import android.content.Context;

import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.RemoteSynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdRegistry;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerZenvirenComponent implements ZenvirenComponent {
   private Provider<ZenvirenApiManager> apiManagerProvider;
   private Provider<RemoteSynopsisManager> remoteSynopsisProvider;
   /**
    * One registry per component, shared by both repositories; without the DoubleCheck wrapper each
    * repository would get its own new SynopsisIdMap.
    */
   private Provider<SynopsisIdRegistry> idContainerProvider;
   private Provider<SynopsisRepository> remoteManagerProvider;
   private Provider<SynopsisRepository> offlineManagerProvider;
   private Provider<Context> contextProvider;

   @Override
   public SynopsisRepository getRemoteManager() {
      return this.remoteManagerProvider.get();
   }

   @Override
   public SynopsisManager getSynopsisManager() {
      // Returns the offline repository, so after the first call this is the very object
      // getOfflineManager returns.
      return this.getOfflineManager();
   }

   @Override
   public SynopsisRepository getOfflineManager() {
      return this.offlineManagerProvider.get();
   }

   private void initialize(final AppModule appModule, final ZenvirenModule zenvirenModule, final PhoneNumberModule phoneNumberModule) {
      // Order matters: each provider field must be assigned before it is passed to a later
      // factory, since a factory captures the provider reference when created and a field still
      // null at that point would fail on the first get().
      this.apiManagerProvider = DoubleCheck.provider(ApiManagerFactory.create(zenvirenModule));
      this.remoteSynopsisProvider = DoubleCheck.provider(RemoteSynopsisManagerFactory.create(zenvirenModule, this.apiManagerProvider));
      this.idContainerProvider = DoubleCheck.provider(IdContainerFactory.create(zenvirenModule));
      this.offlineManagerProvider = DoubleCheck.provider(OfflineZenvirenManagerFactory.create(zenvirenModule, this.remoteSynopsisProvider, this.apiManagerProvider, this.idContainerProvider));
      this.remoteManagerProvider = DoubleCheck.provider(ZenvirenManagerFactory.create(zenvirenModule, this.remoteSynopsisProvider, this.apiManagerProvider, this.idContainerProvider));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
      DoubleCheck.provider(PhoneNumberUtilFactory.create(phoneNumberModule, this.contextProvider));
   }

   public static DaggerZenvirenComponent.Builder builder() {
      return new DaggerZenvirenComponent.Builder();
   }

   private DaggerZenvirenComponent(AppModule appModule, ZenvirenModule zenvirenModule, PhoneNumberModule phoneNumberModule) {
      this.initialize(appModule, zenvirenModule, phoneNumberModule);
   }

   public static final class Builder {
      private AppModule appModule;
      private ZenvirenModule zenvirenModule;
      private PhoneNumberModule phoneModule;

      private Builder() {
      }

      public DaggerZenvirenComponent.Builder appModule(AppModule appModule) {
         // A null module fails at once with NullPointerException rather than later at build().
         this.appModule = Preconditions.checkNotNull(appModule);
         return this;
      }

      /**
       * A missing AppModule fails here. Missing zenviren and phone modules are replaced with
       * fresh defaults.
       */
      public ZenvirenComponent build() {
         // Throws IllegalStateException naming AppModule when appModule was never called.
         Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
         if (this.zenvirenModule == null) {
            this.zenvirenModule = new ZenvirenModule();
         }

         if (this.phoneModule == null) {
            this.phoneModule = new PhoneNumberModule();
         }

         return new DaggerZenvirenComponent(this.appModule, this.zenvirenModule, this.phoneModule);
      }
   }
}
