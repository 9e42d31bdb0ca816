/*
 * Factory that returns the module's Context on each get; because AppModule returns its Application
 * there, this is the same object that ApplicationProvider yields.
 */
package di;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextProvider create(AppModule module) {
    return new ContextProvider(module);
  }

  public static Context provideContext(AppModule instance) {
    // A null result fails here with a NullPointerException instead of reaching the class that
    // injects it.
    return dagger.internal.Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
