/*
 * Supplies the presenter and interactor for the broadcast-online feature, and passes the same
 * broadcast id to both. The presenter takes a BroadcastOnlineInteractor from the graph, which
 * provideInteractor here can satisfy. That way both objects built from one module instance refer
 * to the same broadcast.
 */
package app.broadcast.di;

import android.content.SharedPreferences;

import app.auth.session.AuthSession;
import app.common.support.rx.DurationSource;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractorImpl;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import fire.api.FireApi;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActReportService;
import fire.network.acts.ActService;
import preferences.SharedPrefsStore;
import ru.terrakok.cicerone.Router;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class BroadcastOnlineModule {
    /**
     * Shared by both provider methods, so the presenter and interactor built from this instance
     * always agree on the broadcast.
     */
    private final int broadcastId;

    public BroadcastOnlineModule(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Provides
    public BroadcastOnlinePresenter providePresenter(
            ActService api,
            BroadcastOnlineInteractor actInteractor,
            Router router,
            ActPageApi emojiService,
            AuthSession userManager
    ) {
        // Each check throws with the named parameter if its argument is null, before any
        // construction happens.
        Intrinsics.checkNotNullParameter((Object) api, "api");
        Intrinsics.checkNotNullParameter((Object) actInteractor, "actInteractor");
        Intrinsics.checkNotNullParameter((Object) router, "router");
        Intrinsics.checkNotNullParameter((Object) emojiService, "emojiService");
        Intrinsics.checkNotNullParameter((Object) userManager, "userManager");
        // The presenter constructor takes the id first, then the dependencies in the same order as
        // this method's parameters.
        return new BroadcastOnlinePresenter(this.broadcastId, api, actInteractor, router, emojiService, userManager);
    }

    /**
     * Returns the interface type, so consumers depend on BroadcastOnlineInteractor and not on the
     * concrete class built below.
     */
    @Provides
    public BroadcastOnlineInteractor provideInteractor(ActCountsApi firegramService, ActReportService labelService,
                                                       AuthSession userManager, EmojiRepository emojiRepository, ActService actService, SharedPreferences sharedPreferences,
                                                       BroadcastScreenInteractor broadcastScreenInteractor,
                                                       DurationSource timeProvider, FireApi fireApi) {
        Intrinsics.checkNotNullParameter((Object) firegramService, "firegramService");
        Intrinsics.checkNotNullParameter((Object) labelService, "labelService");
        Intrinsics.checkNotNullParameter((Object) userManager, "userManager");
        Intrinsics.checkNotNullParameter((Object) emojiRepository, "emojiRepository");
        Intrinsics.checkNotNullParameter((Object) actService, "actService");
        Intrinsics.checkNotNullParameter((Object) sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter((Object) broadcastScreenInteractor, "broadcastScreenInteractor");
        Intrinsics.checkNotNullParameter((Object) timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter((Object) fireApi, "fireApi");
        // The order differs from the parameters: actService is passed before labelService. A new
        // SharedPrefsStore wraps the shared preferences on every call, so no store instance is
        // shared between interactors.
        return new BroadcastOnlineInteractorImpl(this.broadcastId, firegramService, actService, labelService, new SharedPrefsStore(sharedPreferences), userManager, emojiRepository, broadcastScreenInteractor, timeProvider, fireApi);
    }
}
