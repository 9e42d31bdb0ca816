/*
 * Factory that builds SharedPreferences in two steps on each get: it fetches an Application from
 * the injected provider and passes it to PreferenceProvider.getDefaultPreferences. Nothing is
 * cached in this class, so both steps run again on every call.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements dagger.internal.Factory<SharedPreferences> {
  private final PreferenceProvider module;
  private final javax.inject.Provider<Application> applicationProvider;

  public SharedPreferencesProvider(PreferenceProvider module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is read only when get runs, not when the factory is created.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesProvider create(PreferenceProvider module, javax.inject.Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferenceProvider instance, Application application) {
    // A null from getDefaultPreferences becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.getDefaultPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
