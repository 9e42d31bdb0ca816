/*
 * Dagger factory for LabelApi with no dependencies. Each get calls ServiceModule.createClock,
 * which returns a new LabelApiImpl.
 */
package app.di.module;

import fire.api.LabelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory implements Factory<LabelApi> {
    private final ServiceModule module;

    public ClockFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static ClockFactory create(ServiceModule serviceModule) {
        return new ClockFactory(serviceModule);
    }

    public static LabelApi provideClock(ServiceModule serviceModule) {
        LabelApi createClock = serviceModule.createClock();
        // Fails fast with this message if the module ever returns null.
        Preconditions.checkNotNull(createClock, "Cannot return null from a non-@Nullable @Provides method");
        return createClock;
    }

    @Override
    public LabelApi get() {
        // Each call produces a separate instance.
        return provideClock(this.module);
    }
}
