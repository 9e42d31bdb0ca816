/*
 * A Dagger Factory that yields an ActInteractor by taking one instance from each of six Providers
 * and handing them to an ActScreenFactory. get() resolves the providers again on every call, so
 * each call builds a new interactor. Whether the services are fresh or shared depends on how those
 * providers are scoped. The construction logic sits in the static provideActScreen, so it can run
 * without a provider instance. create is a static alternative to the constructor.
 */
package biz.i20.ellero.feature.actscreen.injection;

import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import fire.network.acts.ActService;
import app.auth.session.AuthSession;
import biz.i20.ellero.feature.actscreen.ActInteractor;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import fire.api.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActScreenProvider implements Factory<ActInteractor> {

    /**
     * Supplies the screenId and session, and is reused for every get() call.
     */
    private final ActScreenFactory factory;

    private final Provider<ActCountsApi> firegramServiceProvider;
    private final Provider<ActService> actServiceProvider;
    private final Provider<ActReportService> labelServiceProvider;
    private final Provider<AuthSession> userManagerProvider;
    private final Provider<EmojiRepository> emojiRepositoryProvider;
    private final Provider<FireApi> fireApiProvider;

    public ActScreenProvider(
            ActScreenFactory factory,
            Provider<ActCountsApi> firegramServiceProvider,
            Provider<ActService> actServiceProvider,
            Provider<ActReportService> labelServiceProvider,
            Provider<AuthSession> userManagerProvider,
            Provider<EmojiRepository> emojiRepositoryProvider,
            Provider<FireApi> fireApiProvider) {

        this.factory = factory;
        this.firegramServiceProvider = firegramServiceProvider;
        this.actServiceProvider = actServiceProvider;
        this.labelServiceProvider = labelServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.emojiRepositoryProvider = emojiRepositoryProvider;
        this.fireApiProvider = fireApiProvider;
    }

    public static ActInteractor provideActScreen(
            ActScreenFactory factory,
            ActCountsApi firegramService,
            ActService actService,
            ActReportService labelService,
            AuthSession userManager,
            EmojiRepository emojiRepository,
            FireApi fireApi
    ) {
        ActInteractor actScreen =  factory.createActScreen(
                firegramService,
                actService,
                labelService,
                userManager,
                emojiRepository,
                fireApi);
        return Preconditions.checkNotNull(
                actScreen, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers; none of them is resolved until get() runs.
     */
    public static ActScreenProvider create(
            ActScreenFactory factory,
            Provider<ActCountsApi> firegramServiceProvider,
            Provider<ActService> actServiceProvider,
            Provider<ActReportService> labelServiceProvider,
            Provider<AuthSession> userManagerProvider,
            Provider<EmojiRepository> emojiRepositoryProvider,
            Provider<FireApi> fireApiProvider) {
        return new ActScreenProvider(
                factory,
                firegramServiceProvider,
                actServiceProvider,
                labelServiceProvider,
                userManagerProvider,
                emojiRepositoryProvider,
                fireApiProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in parameter order,
     * firegramService first. If any provider throws, the later ones are never called and nothing
     * is built.
     */
    @Override
    public ActInteractor get() {
        return provideActScreen(
                factory,
                firegramServiceProvider.get(),
                actServiceProvider.get(),
                labelServiceProvider.get(),
                userManagerProvider.get(),
                emojiRepositoryProvider.get(),
                fireApiProvider.get());
    }
}
