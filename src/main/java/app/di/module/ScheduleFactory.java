/*
 * Dagger factory for ActCountsApi with no dependencies. Each get calls
 * ServiceModule.createScheduler, which returns a new ActCountsApiImpl.
 */
package app.di.module;

import fire.network.acts.ActCountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleFactory implements Factory<ActCountsApi> {
    private final ServiceModule module;

    public ScheduleFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static ScheduleFactory create(ServiceModule serviceModule) {
        return new ScheduleFactory(serviceModule);
    }

    public static ActCountsApi provideScheduler(ServiceModule serviceModule) {
        ActCountsApi createScheduler = serviceModule.createScheduler();
        // Stops a null module result with this message before any consumer sees it.
        Preconditions.checkNotNull(createScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return createScheduler;
    }

    @Override
    public ActCountsApi get() {
        // Nothing is kept between calls, so every get yields a separate instance.
        return provideScheduler(this.module);
    }
}
