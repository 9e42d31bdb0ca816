/*
 * Adapts ZenvirenModule's API-manager method to Dagger's Factory interface so the component can
 * wrap it in a caching provider.
 */
package zenviren.di;

import app.network.ZenvirenApiManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the API manager from ZenvirenModule.
 */
public final class ApiManagerFactory implements Factory<ZenvirenApiManager> {
   private final ZenvirenModule module;

   @Override
   public ZenvirenApiManager get() {
      return provideApiManager(this.module);
   }

   public ApiManagerFactory(ZenvirenModule module) {
      this.module = module;
   }

   public static ApiManagerFactory create(ZenvirenModule module) {
      return new ApiManagerFactory(module);
   }

   public static ZenvirenApiManager provideApiManager(ZenvirenModule module) {
      // Asks the module anew on each call; a null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(module.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
