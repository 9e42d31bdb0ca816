/*
 * Builds a BroadcastLiveInteractorImpl on demand from a BroadcastScreenModule and ten dependency
 * providers. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider for a value and hands all ten to the module's
 * provideBroadcastLiveInteractor through the static proxy method. The proxy rejects a null result,
 * so a module method that returned null would fail here with a NullPointerException rather than
 * later in a caller.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import feature.broadcast.provider.BroadcastStatusProvider;
import app.firebutton.model.CommentSource;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActReportService;
import app.auth.session.AuthSession;
import app.common.support.rx.DurationSource;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

public final class BroadcastLiveImplFactory implements Factory<BroadcastLiveInteractorImpl> {
    private final BroadcastScreenModule module;
    /**
     * The ten providers are read in index order, param0 to param9, which matches the parameter
     * order of provideBroadcastLiveInteractor; all ten types differ, so a misplaced provider fails
     * to compile rather than wiring the wrong value.
     */
    private final Provider<ActReportService> params0Provider;
    private final Provider<DurationSource> params1Provider;
    private final Provider<ActPageApi> params2Provider;
    private final Provider<ActCountsApi> params3Provider;
    private final Provider<CommentSource> params4Provider;
    private final Provider<Router> params5Provider;
    private final Provider<AuthSession> params6Provider;
    private final Provider<BroadcastStatusProvider> params7Provider;
    private final Provider<EmojiRepository> params8Provider;
    private final Provider<BroadcastScreenInteractor> params9Provider;

    public BroadcastLiveImplFactory(BroadcastScreenModule module, Provider<ActReportService> params0Provider,
        Provider<DurationSource> params1Provider, Provider<ActPageApi> params2Provider,
        Provider<ActCountsApi> params3Provider, Provider<CommentSource> params4Provider,
        Provider<Router> params5Provider,
        Provider<AuthSession> params6Provider, Provider<BroadcastStatusProvider> params7Provider,
        Provider<EmojiRepository> params8Provider,
        Provider<BroadcastScreenInteractor> params9Provider) {
        this.module = module;
        this.params0Provider = params0Provider;
        this.params1Provider = params1Provider;
        this.params2Provider = params2Provider;
        this.params3Provider = params3Provider;
        this.params4Provider = params4Provider;
        this.params5Provider = params5Provider;
        this.params6Provider = params6Provider;
        this.params7Provider = params7Provider;
        this.params8Provider = params8Provider;
        this.params9Provider = params9Provider;
    }

    /**
     * Each call resolves all ten providers again and asks the module again, and this factory keeps
     * no instance; the module's method uses new, so every call yields a fresh
     * BroadcastLiveInteractorImpl unless the caller caches it.
     */
    @Override
    public BroadcastLiveInteractorImpl get() {
        return proxyProvideBroadcastLiveImpl(module, params0Provider.get(), params1Provider.get(),
            params2Provider.get(), params3Provider.get(), params4Provider.get(), params5Provider.get(),
            params6Provider.get(), params7Provider.get(), params8Provider.get(), params9Provider.get());
    }

    /**
     * Static entry point equivalent to the constructor, so callers can build the factory without
     * calling new on it.
     */
    public static BroadcastLiveImplFactory create(BroadcastScreenModule module,
        Provider<ActReportService> params0Provider, Provider<DurationSource> params1Provider,
        Provider<ActPageApi> params2Provider, Provider<ActCountsApi> params3Provider,
        Provider<CommentSource> params4Provider, Provider<Router> params5Provider,
        Provider<AuthSession> params6Provider, Provider<BroadcastStatusProvider> params7Provider,
        Provider<EmojiRepository> params8Provider,
        Provider<BroadcastScreenInteractor> params9Provider) {
        return new BroadcastLiveImplFactory(module, params0Provider, params1Provider, params2Provider,
            params3Provider, params4Provider, params5Provider, params6Provider, params7Provider,
            params8Provider, params9Provider);
    }

    /**
     * Calls the module directly with already-resolved values, so it works without any Provider;
     * when the module constructs the instance it reorders these arguments and puts the
     * CommentSource first.
     */
    public static BroadcastLiveInteractorImpl proxyProvideBroadcastLiveImpl(BroadcastScreenModule instance,
        ActReportService param0, DurationSource param1, ActPageApi param2, ActCountsApi param3,
        CommentSource param4, Router param5, AuthSession param6, BroadcastStatusProvider param7,
        EmojiRepository param8, BroadcastScreenInteractor param9) {
        return Preconditions.checkNotNull(instance.provideBroadcastLiveInteractor(param0, param1, param2, param3, param4,
            param5, param6, param7, param8, param9), "Cannot return null from a non-@Nullable " +
            "@Provides method");
    }
}
