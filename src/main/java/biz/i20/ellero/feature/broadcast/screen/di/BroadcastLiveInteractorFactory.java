/*
 * Turns a BroadcastLiveInteractorImpl into the LiveBroadcastContract type by asking the module's
 * bindBroadcastLiveInteractor, which returns its argument unchanged. get() resolves the single
 * provider on every call, so whether callers share one object depends on that provider.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.ellero.feature.broadcast.live.LiveBroadcastContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastLiveInteractorFactory implements Factory<LiveBroadcastContract> {
    private final BroadcastScreenModule module;
    private final Provider<BroadcastLiveInteractorImpl> params0Provider;

    public BroadcastLiveInteractorFactory(BroadcastScreenModule module, Provider<BroadcastLiveInteractorImpl>
        params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public LiveBroadcastContract get() {
        return proxyProvideBroadcastLiveInteractor(module, params0Provider.get());
    }

    public static BroadcastLiveInteractorFactory create(BroadcastScreenModule module,
        Provider<BroadcastLiveInteractorImpl> params0Provider) {
        return new BroadcastLiveInteractorFactory(module, params0Provider);
    }

    /**
     * The module hands back the same object it was given, so the null check below fails with a
     * NullPointerException only when the argument itself is null.
     */
    public static LiveBroadcastContract proxyProvideBroadcastLiveInteractor(BroadcastScreenModule instance,
        BroadcastLiveInteractorImpl param0) {
        return Preconditions.checkNotNull(instance.bindBroadcastLiveInteractor(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
