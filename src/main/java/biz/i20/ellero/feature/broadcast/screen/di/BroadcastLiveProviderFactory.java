/*
 * Exposes a BroadcastLiveInteractorImpl as a FireButtonScreen. get() takes one value from the
 * provider and passes it through the module's bindBroadcastLiveProvider, which returns it
 * unchanged. No instance is kept here, so repeated get() calls return whatever the provider yields
 * each time.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firebutton.model.FireButtonScreen;
import javax.inject.Provider;

public final class BroadcastLiveProviderFactory implements Factory<FireButtonScreen> {
    private final BroadcastScreenModule module;
    private final Provider<BroadcastLiveInteractorImpl> params0Provider;

    public BroadcastLiveProviderFactory(BroadcastScreenModule module,
        Provider<BroadcastLiveInteractorImpl> params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public FireButtonScreen get() {
        return proxyProvideBroadcastLiveProvider(module, params0Provider.get());
    }

    public static BroadcastLiveProviderFactory create(BroadcastScreenModule module,
        Provider<BroadcastLiveInteractorImpl> params0Provider) {
        return new BroadcastLiveProviderFactory(module, params0Provider);
    }

    /**
     * Usable without a Provider; a null argument comes straight back from the module and is then
     * rejected by checkNotNull with a NullPointerException.
     */
    public static FireButtonScreen proxyProvideBroadcastLiveProvider(BroadcastScreenModule instance,
        BroadcastLiveInteractorImpl param0) {
        return Preconditions.checkNotNull(instance.bindBroadcastLiveProvider(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
