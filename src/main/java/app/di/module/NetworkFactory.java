/*
 * Dagger factory for StreamFileApi with no dependencies. Each get calls
 * ServiceModule.createSettingsStore, which returns a new StreamFileApiImpl, so no instance is
 * shared between calls.
 */
package app.di.module;

import fire.network.acts.StreamFileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkFactory implements Factory<StreamFileApi> {
    private final ServiceModule module;

    public NetworkFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static NetworkFactory create(ServiceModule serviceModule) {
        return new NetworkFactory(serviceModule);
    }

    public static StreamFileApi provideSettingsStore(ServiceModule serviceModule) {
        StreamFileApi createSettingsStore = serviceModule.createSettingsStore();
        // Fails at once with this message if the module method ever yields null, instead of
        // injecting null.
        Preconditions.checkNotNull(createSettingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return createSettingsStore;
    }

    @Override
    public StreamFileApi get() {
        return provideSettingsStore(this.module);
    }
}
