/*
 * Adapts BroadcastLivePresenterModule.providePresenter to Dagger's Factory interface. It holds one
 * Provider for each dependency and resolves them all on every get() call. The module call is
 * reached through a static helper that rejects a null result.
 */
package app.broadcast.di;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import biz.i20.ellero.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.ellero.feature.broadcast.live.LiveBroadcastContract;
import ru.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastLivePresenter_Factory implements Factory<BroadcastLivePresenter> {
    private final Provider<FireButtonInteractor> buttonInteractorProvider;

    private final Provider<FireButtonCommentsInteractor> commentsInteractorProvider;

    private final Provider<FireButtonScreen> controlInteractorProvider;

    private final Provider<LiveBroadcastContract> interactorProvider;

    /**
     * Supplies the broadcast id, because the id lives in the module rather than in any Provider.
     */
    private final BroadcastLivePresenterModule module;

    private final Provider<Router> routerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public BroadcastLivePresenter_Factory(BroadcastLivePresenterModule module, Provider<FireButtonInteractor> buttonInteractorProvider, Provider<FireButtonCommentsInteractor> commentsInteractorProvider, Provider<LiveBroadcastContract> interactorProvider, Provider<FireButtonScreen> controlInteractorProvider, Provider<Router> routerProvider) {
        this.module = module;
        this.buttonInteractorProvider = buttonInteractorProvider;
        this.commentsInteractorProvider = commentsInteractorProvider;
        this.interactorProvider = interactorProvider;
        this.controlInteractorProvider = controlInteractorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public BroadcastLivePresenter get() {
        // Each call resolves all five providers and calls the module again, and the module always
        // constructs with new, so every call returns a distinct presenter. Whether the
        // dependencies are shared depends on how their providers are scoped.
        return proxyProvidePresenter(this.module, this.buttonInteractorProvider.get(), this.commentsInteractorProvider.get(), this.interactorProvider.get(), this.controlInteractorProvider.get(), this.routerProvider.get());
    }

    public static BroadcastLivePresenter proxyProvidePresenter(BroadcastLivePresenterModule instance, FireButtonInteractor buttonInteractor, FireButtonCommentsInteractor commentsInteractor, LiveBroadcastContract interactor, FireButtonScreen controlInteractor, Router router) {
        // If providePresenter returns null, this throws with the quoted message instead of handing
        // null to the caller.
        return Preconditions.checkNotNull(instance.providePresenter(buttonInteractor, commentsInteractor, interactor, controlInteractor, router), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that builds the factory from the same arguments as the constructor.
     */
    public static BroadcastLivePresenter_Factory create(BroadcastLivePresenterModule module, Provider<FireButtonInteractor> buttonInteractorProvider, Provider<FireButtonCommentsInteractor> commentsInteractorProvider, Provider<LiveBroadcastContract> interactorProvider, Provider<FireButtonScreen> controlInteractorProvider, Provider<Router> routerProvider) {
        return new BroadcastLivePresenter_Factory(module, buttonInteractorProvider, commentsInteractorProvider, interactorProvider, controlInteractorProvider, routerProvider);
    }
}
