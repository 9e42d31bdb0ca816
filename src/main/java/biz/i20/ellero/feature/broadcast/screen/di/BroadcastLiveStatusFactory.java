/*
 * Exposes a BroadcastLiveInteractorImpl as a FireButtonCommentsInteractor. get() takes one value
 * from the provider and passes it through the module's bindBroadcastLiveStatus, which returns it
 * unchanged. Nothing is cached here, so repeated get() calls return whatever the provider yields
 * each time.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firebutton.model.FireButtonCommentsInteractor;
import javax.inject.Provider;

public final class BroadcastLiveStatusFactory implements Factory<FireButtonCommentsInteractor> {
    private final BroadcastScreenModule module;
    private final Provider<BroadcastLiveInteractorImpl> params0Provider;

    public BroadcastLiveStatusFactory(BroadcastScreenModule module,
        Provider<BroadcastLiveInteractorImpl> params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public FireButtonCommentsInteractor get() {
        return proxyProvideBroadcastLiveStatus(module, params0Provider.get());
    }

    public static BroadcastLiveStatusFactory create(BroadcastScreenModule module,
        Provider<BroadcastLiveInteractorImpl> params0Provider) {
        return new BroadcastLiveStatusFactory(module, params0Provider);
    }

    /**
     * Usable with an already-built instance; because the module returns its argument as is,
     * checkNotNull throws a NullPointerException only when that argument is null.
     */
    public static FireButtonCommentsInteractor proxyProvideBroadcastLiveStatus(BroadcastScreenModule
        instance, BroadcastLiveInteractorImpl param0) {
        return Preconditions.checkNotNull(instance.bindBroadcastLiveStatus(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
