/*
 * Binds ControlInteractor to a new ScreenModeProviderImpl each time it is requested.
 */
package app.broadcast.di;

import dagger.Module;
import dagger.Provides;

import feature.screen.mode.ControlInteractor;
import feature.screen.mode.ScreenModeProviderImpl;

@Module
public final class ControlInteractorModule {
    @Provides
    public final ControlInteractor controlInteractor() {
        return new ScreenModeProviderImpl();
    }
}
