/*
 * Builds a BroadcastScreenInteractorImpl from a BroadcastScreenModule and four providers. get()
 * resolves the StreamFileApi, ControlInteractor, Router and ActCountsApi providers in that order
 * and passes them to the module's provideBroadcastScreenInteractor. That method adds the module's
 * screenKey as the first constructor argument. The result is checked for null before it is
 * returned.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import feature.screen.mode.ControlInteractor;
import fire.network.acts.ActCountsApi;
import fire.network.acts.StreamFileApi;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

public final class BroadcastScreenImplFactory implements Factory<BroadcastScreenInteractorImpl> {
    private final BroadcastScreenModule module;
    private final Provider<StreamFileApi> params0Provider;
    private final Provider<ControlInteractor> params1Provider;
    private final Provider<Router> params2Provider;
    private final Provider<ActCountsApi> params3Provider;

    public BroadcastScreenImplFactory(BroadcastScreenModule module, Provider<StreamFileApi>
        params0Provider,
        Provider<ControlInteractor> params1Provider, Provider<Router> params2Provider,
        Provider<ActCountsApi> params3Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
        this.params1Provider = params1Provider;
        this.params2Provider = params2Provider;
        this.params3Provider = params3Provider;
    }

    /**
     * Nothing is cached here: every call resolves the four providers again, and the module
     * constructs a new instance with new each time.
     */
    @Override
    public BroadcastScreenInteractorImpl get() {
        return proxyProvideBroadcastScreenImpl(module, params0Provider.get(), params1Provider.get(),
            params2Provider.get(), params3Provider.get());
    }

    public static BroadcastScreenImplFactory create(BroadcastScreenModule module,
        Provider<StreamFileApi> params0Provider, Provider<ControlInteractor> params1Provider,
        Provider<Router> params2Provider, Provider<ActCountsApi> params3Provider) {
        return new BroadcastScreenImplFactory(module, params0Provider, params1Provider, params2Provider,
            params3Provider);
    }

    /**
     * Takes ready values instead of providers; the order must match
     * provideBroadcastScreenInteractor, and the four distinct types enforce that at compile time.
     */
    public static BroadcastScreenInteractorImpl proxyProvideBroadcastScreenImpl(BroadcastScreenModule
        instance, StreamFileApi param0, ControlInteractor param1, Router param2, ActCountsApi param3) {
        return Preconditions.checkNotNull(instance.provideBroadcastScreenInteractor(param0, param1, param2, param3),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
