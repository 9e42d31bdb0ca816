/*
 * Adapts ControlInteractorModule.controlInteractor to Dagger's Factory interface, delegating each
 * get() through a static helper.
 */
package app.broadcast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import feature.screen.mode.ControlInteractor;

public final class ControlInteractor_Factory implements Factory<ControlInteractor> {
    private final ControlInteractorModule module;

    public ControlInteractor_Factory(ControlInteractorModule module) {
        this.module = module;
    }

    @Override
    public ControlInteractor get() {
        return proxyControlInteractor(this.module);
    }

    public static ControlInteractor_Factory create(ControlInteractorModule module) {
        return new ControlInteractor_Factory(module);
    }

    public static ControlInteractor proxyControlInteractor(ControlInteractorModule instance) {
        // Throws with the message if the module returns null. Since the module always uses new,
        // each call yields a fresh instance.
        return Preconditions.checkNotNull(instance.controlInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
