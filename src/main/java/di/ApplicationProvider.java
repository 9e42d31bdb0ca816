/*
 * Factory that asks the held AppModule for its Application on each get; the static
 * provideApplication lets callers do the same without an instance.
 */
package di;

import android.app.Application;

public final class ApplicationProvider implements dagger.internal.Factory<Application> {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationProvider create(AppModule module) {
    return new ApplicationProvider(module);
  }

  public static Application provideApplication(AppModule instance) {
    // A null Application from the module fails here with a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
