package di;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Builds the default shared preferences from the injected application.
 */
public final class SharedPreferencesProvider implements g.a.b<SharedPreferences> {
  private final PreferenceProvider module;
  private final j.a.a<Application> applicationProvider;

  public SharedPreferencesProvider(PreferenceProvider module, j.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Asks for the application on every call, so each get may query the preferences again.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesProvider create(PreferenceProvider module, j.a.a<Application> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferenceProvider instance, Application application) {
    // A null result from the module throws with this message instead of being returned.
    return g.a.d_2.a(instance.getDefaultPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
