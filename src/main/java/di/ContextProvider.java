package di;

import android.content.Context;

/**
 * Supplies the Context from the module and fails if it is null.
 */
public final class ContextProvider implements g.a.b<Context> {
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
    return g.a.d_2.a(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
