/*
 * Dagger factory for FireApi with no dependencies. Each get calls ServiceModule.createHttpConfig,
 * which returns a new FireApiImpl; this is the same FireApi type that ActScreenServiceFactory
 * takes from its provider.
 */
package app.di.module;

import fire.api.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<FireApi> {
    private final ServiceModule module;

    public ConfigFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static ConfigFactory create(ServiceModule serviceModule) {
        return new ConfigFactory(serviceModule);
    }

    public static FireApi provideHttpConfig(ServiceModule serviceModule) {
        FireApi createHttpConfig = serviceModule.createHttpConfig();
        Preconditions.checkNotNull(createHttpConfig, "Cannot return null from a non-@Nullable @Provides method");
        return createHttpConfig;
    }

    @Override
    public FireApi get() {
        // Every call builds a separate FireApi, since neither this class nor the module keeps one.
        return provideHttpConfig(this.module);
    }
}
