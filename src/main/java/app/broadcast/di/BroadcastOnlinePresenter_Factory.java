/*
 * Adapts BroadcastOnlineModule.providePresenter to Dagger's Factory interface. On each get(), it
 * resolves five providers and passes them with the module to a static helper. The helper calls the
 * module and rejects a null result.
 */
package app.broadcast.di;

import app.auth.session.AuthSession;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActService;
import ru.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastOnlinePresenter_Factory implements Factory<BroadcastOnlinePresenter> {
    private final Provider<ActService> actServiceProvider;

    private final Provider<AuthSession> userManagerProvider;

    private final Provider<ActPageApi> emojiServiceProvider;

    /**
     * The interactor arrives through a provider, so whatever the graph binds to
     * BroadcastOnlineInteractor is used, not a fixed instance.
     */
    private final Provider<BroadcastOnlineInteractor> interactorProvider;

    private final BroadcastOnlineModule module;

    private final Provider<Router> routerProvider;

    public BroadcastOnlinePresenter_Factory(BroadcastOnlineModule module, Provider<ActService> actServiceProvider, Provider<BroadcastOnlineInteractor> interactorProvider, Provider<Router> routerProvider, Provider<ActPageApi> emojiServiceProvider, Provider<AuthSession> userManagerProvider) {
        this.module = module;
        this.actServiceProvider = actServiceProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.emojiServiceProvider = emojiServiceProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public BroadcastOnlinePresenter get() {
        // Providers are resolved in the module method's parameter order, and a new presenter is
        // built on every call.
        return proxyProvidePresenter(this.module, this.actServiceProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.emojiServiceProvider.get(), this.userManagerProvider.get());
    }

    public static BroadcastOnlinePresenter proxyProvidePresenter(BroadcastOnlineModule instance, ActService actService, BroadcastOnlineInteractor actInteractor, Router router, ActPageApi emojiService, AuthSession userManager) {
        // Throws with the message if providePresenter returns null.
        return Preconditions.checkNotNull(instance.providePresenter(actService, actInteractor, router, emojiService, userManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards to the constructor with the same argument order.
     */
    public static BroadcastOnlinePresenter_Factory create(BroadcastOnlineModule module, Provider<ActService> actServiceProvider, Provider<BroadcastOnlineInteractor> interactorProvider, Provider<Router> routerProvider, Provider<ActPageApi> emojiServiceProvider, Provider<AuthSession> userManagerProvider) {
        return new BroadcastOnlinePresenter_Factory(module, actServiceProvider, interactorProvider, routerProvider, emojiServiceProvider, userManagerProvider);
    }
}
