/*
 * Produces the BroadcastStatusProvider for a screen. get() resolves a FireApi and passes it to the
 * module's provideBroadcastStatusProvider, which builds a new BroadcastStatusProviderImpl bound to
 * the module's screenKey. Every call returns a fresh object, since this factory keeps no instance.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fire.api.FireApi;
import feature.broadcast.provider.BroadcastStatusProvider;
import javax.inject.Provider;

public final class BroadcastStatusProviderFactory implements Factory<BroadcastStatusProvider> {
    private final BroadcastScreenModule module;
    private final Provider<FireApi> params0Provider;

    public BroadcastStatusProviderFactory(BroadcastScreenModule module, Provider<FireApi> params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public BroadcastStatusProvider get() {
        return proxyProvideBroadcastStatusProvider(module, params0Provider.get());
    }

    public static BroadcastStatusProviderFactory create(BroadcastScreenModule module,
        Provider<FireApi> params0Provider) {
        return new BroadcastStatusProviderFactory(module, params0Provider);
    }

    /**
     * checkNotNull turns a null from the module into a NullPointerException here; the module
     * returns a newly constructed object, so that path is not reached.
     */
    public static BroadcastStatusProvider proxyProvideBroadcastStatusProvider(BroadcastScreenModule
        instance, FireApi param0) {
        return Preconditions.checkNotNull(instance.provideBroadcastStatusProvider(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
