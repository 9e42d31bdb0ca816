/*
 * Holds the recipes for a broadcast screen's objects, all tied to the integer screenKey given at
 * construction. The provide methods construct new objects: the screen interactor and the status
 * provider receive screenKey, and the live interactor is built from ten dependencies that include
 * a screen interactor and a status provider. The bind methods do no work; each returns its
 * argument typed as an interface. One BroadcastLiveInteractorImpl can thus serve as
 * LiveBroadcastContract, FireButtonScreen, FireButtonInteractor and FireButtonCommentsInteractor,
 * and one BroadcastScreenInteractorImpl as BroadcastScreenInteractor and CommentSource.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.ellero.feature.broadcast.live.LiveBroadcastContract;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import fire.api.FireApi;
import feature.broadcast.provider.BroadcastStatusProvider;
import feature.broadcast.provider.BroadcastStatusProviderImpl;
import feature.screen.mode.ControlInteractor;
import app.firebutton.model.CommentSource;
import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActReportService;
import fire.network.acts.StreamFileApi;
import app.auth.session.AuthSession;
import app.common.support.rx.DurationSource;
import ru.terrakok.cicerone.Router;

public final class BroadcastScreenModule {
    /**
     * Fixed for the life of the module and copied into every BroadcastScreenInteractorImpl and
     * BroadcastStatusProviderImpl it builds; because the field is final, a screen with a different
     * key needs a new module.
     */
    private final int screenKey;

    public BroadcastScreenModule(int screenKey) {
        this.screenKey = screenKey;
    }

    public final FireButtonScreen bindBroadcastLiveProvider(
        BroadcastLiveInteractorImpl broadcastLiveInteractorImpl
    ) {
        return broadcastLiveInteractorImpl;
    }

    /**
     * Returns the screen interactor typed as CommentSource, the type that
     * provideBroadcastLiveInteractor takes as its fifth parameter.
     */
    public final CommentSource bindBroadcastScreenProvider(
        BroadcastScreenInteractorImpl broadcastScreenInteractorImpl
    ) {
        return broadcastScreenInteractorImpl;
    }

    public final FireButtonCommentsInteractor bindBroadcastLiveStatus(
        BroadcastLiveInteractorImpl broadcastLiveInteractorImpl
    ) {
        return broadcastLiveInteractorImpl;
    }

    public final FireButtonInteractor bindBroadcastLiveSettings(
        BroadcastLiveInteractorImpl broadcastLiveInteractorImpl
    ) {
        return broadcastLiveInteractorImpl;
    }

    public final BroadcastScreenInteractor bindBroadcastScreenInteractor(
        BroadcastScreenInteractorImpl broadcastScreenInteractorImpl
    ) {
        return broadcastScreenInteractorImpl;
    }

    /**
     * Each call builds a new object, with screenKey placed ahead of the four injected values.
     */
    public final BroadcastScreenInteractorImpl provideBroadcastScreenInteractor(
        StreamFileApi broadcastService,
        ControlInteractor broadcastSettings,
        Router router,
        ActCountsApi firegramService
    ) {
        return new BroadcastScreenInteractorImpl(
            screenKey,
            broadcastService,
            broadcastSettings,
            router,
            firegramService
        );
    }

    public final BroadcastStatusProvider provideBroadcastStatusProvider(FireApi fireApi) {
        return new BroadcastStatusProviderImpl(screenKey, fireApi);
    }

    public final LiveBroadcastContract bindBroadcastLiveInteractor(
        BroadcastLiveInteractorImpl broadcastLiveInteractorImpl
    ) {
        return broadcastLiveInteractorImpl;
    }

    /**
     * The argument order differs from the constructor's: currentBroadcastProvider moves to the
     * front, and firegramService comes before timeProvider and emojiService, so changing either
     * signature means checking this mapping by type.
     */
    public final BroadcastLiveInteractorImpl provideBroadcastLiveInteractor(
        ActReportService labelService,
        DurationSource timeProvider,
        ActPageApi emojiService,
        ActCountsApi firegramService,
        CommentSource currentBroadcastProvider,
        Router router,
        AuthSession userManager,
        BroadcastStatusProvider broadcastStatusProvider,
        EmojiRepository emojiRepository,
        BroadcastScreenInteractor broadcastScreenInteractor
    ) {
        return new BroadcastLiveInteractorImpl(
            currentBroadcastProvider,
            labelService,
            firegramService,
            timeProvider,
            emojiService,
            router,
            userManager,
            broadcastStatusProvider,
            emojiRepository,
            broadcastScreenInteractor
        );
    }
}
