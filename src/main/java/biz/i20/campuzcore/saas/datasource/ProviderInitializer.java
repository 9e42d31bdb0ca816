/*
 * Supplies the value for ZalveroInstancesProviderImpl's lazy singleton, building one provider
 * around the shared SaasApiManager instance.
 */
package biz.i20.campuzcore.saas.datasource;

import app.network.saas.SaasApiManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class ProviderInitializer extends Lambda<ZalveroInstancesProviderImpl> implements Function0<ZalveroInstancesProviderImpl> {
   public static final ProviderInitializer INSTANCE;

   @Override
   public final ZalveroInstancesProviderImpl invoke() {
      SaasApiManager apiManager = SaasApiManager.Companion.getInstance();
      // The one-argument constructor is private, so this goes through the marker overload; the
      // marker is ignored, and null is enough.
      ZalveroInstancesProviderImpl provider = new ZalveroInstancesProviderImpl(apiManager, (DefaultConstructorMarker)null);
      return provider;
   }

   ProviderInitializer() {
      super(0);
   }

   static {
      ProviderInitializer initializer = new ProviderInitializer();
      INSTANCE = initializer;
   }
}
