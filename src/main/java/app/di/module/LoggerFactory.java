/*
 * Dagger factory for ActPageApi with no dependencies. Each get calls ServiceModule.createReporter,
 * which returns a new ActPageApiImpl.
 */
package app.di.module;

import fire.network.acts.ActPageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<ActPageApi> {
    private final ServiceModule module;

    public LoggerFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static LoggerFactory create(ServiceModule serviceModule) {
        return new LoggerFactory(serviceModule);
    }

    public static ActPageApi provideReporter(ServiceModule serviceModule) {
        ActPageApi createReporter = serviceModule.createReporter();
        // A null from the module throws here with this message rather than being injected.
        Preconditions.checkNotNull(createReporter, "Cannot return null from a non-@Nullable @Provides method");
        return createReporter;
    }

    @Override
    public ActPageApi get() {
        // No caching: each call yields a separate instance.
        return provideReporter(this.module);
    }
}
