/*
 * Dagger factory for ActService with no dependencies. Each get calls
 * ServiceModule.createSessionStore, which returns a new ActServiceImpl.
 */
package app.di.module;

import fire.network.acts.ActService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<ActService> {
    private final ServiceModule module;

    public ServiceFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static ServiceFactory create(ServiceModule serviceModule) {
        return new ServiceFactory(serviceModule);
    }

    public static ActService provideSessionStore(ServiceModule serviceModule) {
        ActService createSessionStore = serviceModule.createSessionStore();
        // A null from the module throws here with this message instead of being handed on.
        Preconditions.checkNotNull(createSessionStore, "Cannot return null from a non-@Nullable @Provides method");
        return createSessionStore;
    }

    @Override
    public ActService get() {
        // No instance is stored, so each call returns a different ActService.
        return provideSessionStore(this.module);
    }
}
