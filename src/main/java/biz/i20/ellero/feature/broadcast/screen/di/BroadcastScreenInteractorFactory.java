/*
 * Presents a BroadcastScreenInteractorImpl as the BroadcastScreenInteractor interface. get() takes
 * one value from its provider and passes it through the module's bindBroadcastScreenInteractor,
 * which returns the same object. The interface view and the implementation are therefore one
 * object only when the provider returns a shared instance.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastScreenInteractorFactory implements Factory<BroadcastScreenInteractor> {
    private final BroadcastScreenModule module;
    private final Provider<BroadcastScreenInteractorImpl> params0Provider;

    public BroadcastScreenInteractorFactory(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl>
        params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public BroadcastScreenInteractor get() {
        return proxyProvideBroadcastScreenInteractor(module, params0Provider.get());
    }

    public static BroadcastScreenInteractorFactory create(BroadcastScreenModule module,
        Provider<BroadcastScreenInteractorImpl> params0Provider) {
        return new BroadcastScreenInteractorFactory(module, params0Provider);
    }

    /**
     * Callable with an already-built implementation; because the module returns its argument as
     * is, checkNotNull fails only when that argument is null.
     */
    public static BroadcastScreenInteractor proxyProvideBroadcastScreenInteractor(BroadcastScreenModule instance,
        BroadcastScreenInteractorImpl param0) {
        return Preconditions.checkNotNull(instance.bindBroadcastScreenInteractor(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
