/*
 * Exposes a BroadcastScreenInteractorImpl as a CommentSource. get() reads one value from the
 * provider and passes it through the module's bindBroadcastScreenProvider, which returns it
 * unchanged. Nothing is stored between calls, so whether objects are shared depends entirely on
 * the provider.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firebutton.model.CommentSource;
import javax.inject.Provider;

public final class BroadcastScreenProviderFactory implements Factory<CommentSource> {
    private final BroadcastScreenModule module;
    private final Provider<BroadcastScreenInteractorImpl> params0Provider;

    public BroadcastScreenProviderFactory(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl>
        params0Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
    }

    @Override
    public CommentSource get() {
        return proxyProvideBroadcastScreenProvider(module, params0Provider.get());
    }

    public static BroadcastScreenProviderFactory create(BroadcastScreenModule module,
        Provider<BroadcastScreenInteractorImpl> params0Provider) {
        return new BroadcastScreenProviderFactory(module, params0Provider);
    }

    /**
     * Usable with an already-built instance; because the module returns its argument as is,
     * checkNotNull throws a NullPointerException only when that argument is null.
     */
    public static CommentSource proxyProvideBroadcastScreenProvider(BroadcastScreenModule instance,
        BroadcastScreenInteractorImpl param0) {
        return Preconditions.checkNotNull(instance.bindBroadcastScreenProvider(param0), "Cannot return null from a " +
            "non-@Nullable @Provides method");
    }
}
