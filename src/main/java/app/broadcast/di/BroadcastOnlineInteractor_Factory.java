/*
 * Adapts BroadcastOnlineModule.provideInteractor to Dagger's Factory interface, building the
 * broadcast-online interactor from ten inputs. One is the module itself and nine come through
 * providers. Field names don't always match their types: firegramServiceProvider yields
 * ActCountsApi, labelServiceProvider yields ActReportService, userManagerProvider yields
 * AuthSession and timeProviderProvider yields DurationSource. On get(), values flow from
 * providers, through a static null-checking helper, into the module method.
 */
package app.broadcast.di;

import android.content.SharedPreferences;

import app.auth.session.AuthSession;
import app.common.support.rx.DurationSource;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import fire.api.FireApi;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import fire.network.acts.ActService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastOnlineInteractor_Factory implements Factory<BroadcastOnlineInteractor> {
    private final Provider<ActService> actServiceProvider;

    private final Provider<AuthSession> userManagerProvider;

    private final Provider<FireApi> fireApiProvider;

    private final Provider<ActCountsApi> firegramServiceProvider;

    private final Provider<BroadcastScreenInteractor> screenInteractorProvider;

    private final Provider<DurationSource> timeProviderProvider;

    private final Provider<EmojiRepository> emojiRepositoryProvider;

    /**
     * The module carries the broadcast id that the interactor will receive, so it is passed along
     * with the resolved providers.
     */
    private final BroadcastOnlineModule module;

    private final Provider<ActReportService> labelServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Fields are declared in a different order from these parameters. Callers must follow this
     * parameter order, because several providers have unrelated types and are matched by position.
     */
    public BroadcastOnlineInteractor_Factory(BroadcastOnlineModule module, Provider<ActCountsApi> firegramServiceProvider, Provider<ActReportService> labelServiceProvider, Provider<AuthSession> userManagerProvider, Provider<EmojiRepository> emojiRepositoryProvider, Provider<ActService> actServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BroadcastScreenInteractor> screenInteractorProvider, Provider<DurationSource> timeProviderProvider, Provider<FireApi> fireApiProvider) {
        this.module = module;
        this.firegramServiceProvider = firegramServiceProvider;
        this.labelServiceProvider = labelServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.emojiRepositoryProvider = emojiRepositoryProvider;
        this.actServiceProvider = actServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.screenInteractorProvider = screenInteractorProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.fireApiProvider = fireApiProvider;
    }

    @Override
    public BroadcastOnlineInteractor get() {
        // Providers are resolved in provideInteractor's parameter order, from firegramService to
        // fireApi. Each call resolves all nine again and the module builds a new interactor.
        return proxyProvideInteractor(this.module, this.firegramServiceProvider.get(), this.labelServiceProvider.get(), this.userManagerProvider.get(), this.emojiRepositoryProvider.get(), this.actServiceProvider.get(), this.sharedPreferencesProvider.get(), this.screenInteractorProvider.get(), this.timeProviderProvider.get(), this.fireApiProvider.get());
    }

    public static BroadcastOnlineInteractor proxyProvideInteractor(BroadcastOnlineModule instance, ActCountsApi firegramService, ActReportService labelService, AuthSession userManager, EmojiRepository emojiRepository, ActService actService, SharedPreferences sharedPreferences, BroadcastScreenInteractor broadcastScreenInteractor, DurationSource timeProvider, FireApi fireApi) {
        // Throws with the message if the module method returns null, so get() never yields null.
        return Preconditions.checkNotNull(instance.provideInteractor(firegramService, labelService, userManager, emojiRepository, actService, sharedPreferences, broadcastScreenInteractor, timeProvider, fireApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same argument order as the constructor; it simply forwards to it.
     */
    public static BroadcastOnlineInteractor_Factory create(BroadcastOnlineModule module, Provider<ActCountsApi> firegramServiceProvider, Provider<ActReportService> labelServiceProvider, Provider<AuthSession> userManagerProvider, Provider<EmojiRepository> emojiRepositoryProvider, Provider<ActService> actServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BroadcastScreenInteractor> screenInteractorProvider, Provider<DurationSource> timeProviderProvider, Provider<FireApi> fireApiProvider) {
        return new BroadcastOnlineInteractor_Factory(module, firegramServiceProvider, labelServiceProvider, userManagerProvider, emojiRepositoryProvider, actServiceProvider, sharedPreferencesProvider, screenInteractorProvider, timeProviderProvider, fireApiProvider);
    }
}
