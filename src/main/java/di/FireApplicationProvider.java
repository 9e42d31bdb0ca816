/*
 * Factory that returns, on each get, the FireApplication instance held by AppModule unchanged, so
 * every caller receives that one object.
 */
package di;

import fire.application.FireApplication;

public final class FireApplicationProvider implements dagger.internal.Factory<FireApplication> {
  private final AppModule module;

  public FireApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public FireApplication get() {
    return provideFireApplication(module);
  }

  public static FireApplicationProvider create(AppModule module) {
    return new FireApplicationProvider(module);
  }

  public static FireApplication provideFireApplication(AppModule instance) {
    // A null from the module stops here with a NullPointerException and this message rather than
    // being handed on.
    return dagger.internal.Preconditions.checkNotNull(instance.provideFireApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
