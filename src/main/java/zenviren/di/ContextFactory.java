/*
 * Dagger factory that turns AppModule's context into a Context provider, which the component
 * passes on to PhoneNumberUtilFactory.
 */
package zenviren.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
   private final AppModule module;

   @Override
   public Context get() {
      return provideContext(this.module);
   }

   public ContextFactory(AppModule module) {
      this.module = module;
   }

   public static ContextFactory create(AppModule module) {
      return new ContextFactory(module);
   }

   public static Context provideContext(AppModule module) {
      // getContext only casts what getApplication returns, so a null there surfaces here as a
      // NullPointerException.
      return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
