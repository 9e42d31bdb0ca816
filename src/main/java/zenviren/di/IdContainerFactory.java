/*
 * Dagger factory for the synopsis id registry; the module builds a new SynopsisIdMap on every
 * call, so sharing one registry depends on the component's DoubleCheck wrapper.
 */
package zenviren.di;

import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisIdRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the id registry from ZenvirenModule.
 */
public final class IdContainerFactory implements Factory<SynopsisIdRegistry> {
   private final ZenvirenModule module;

   @Override
   public SynopsisIdRegistry get() {
      return provideIdContainer(this.module);
   }

   public IdContainerFactory(ZenvirenModule module) {
      this.module = module;
   }

   public static IdContainerFactory create(ZenvirenModule module) {
      return new IdContainerFactory(module);
   }

   public static SynopsisIdRegistry provideIdContainer(ZenvirenModule module) {
      // A null registry from the module throws NullPointerException here.
      return Preconditions.checkNotNull(module.provideIdContainer(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
