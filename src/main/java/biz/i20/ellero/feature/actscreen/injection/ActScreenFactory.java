/*
 * Holds a screen id and an ActPart fixed at construction and combines them with six services
 * passed on each call to build an ActInteractorImpl. ActScreenProvider is one caller that supplies
 * those services; the factory keeps no other state.
 */
package biz.i20.ellero.feature.actscreen.injection;

import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import fire.network.acts.ActService;
import app.auth.session.AuthSession;
import biz.i20.ellero.feature.actscreen.ActInteractor;
import biz.i20.ellero.feature.actscreen.ActInteractorImpl;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import fire.api.FireApi;
import app.network.response2.ActPart;

import kotlin.jvm.internal.Intrinsics;

public final class ActScreenFactory {

    private final int screenId;
    private final ActPart session;

    public ActScreenFactory(int screenId, ActPart session) {
        this.screenId = screenId;
        this.session = session;
    }

    public final ActInteractor createActScreen(
            ActCountsApi firegramService,
            ActService actService,
            ActReportService labelService,
            AuthSession userManager,
            EmojiRepository emojiRepository,
            FireApi fireApi
    ) {

        // Every service is checked before anything is built, so a null argument throws with that
        // parameter's name and no interactor is created.
        Intrinsics.checkParameterIsNotNull(firegramService, "firegramService");
        Intrinsics.checkParameterIsNotNull(actService, "actService");
        Intrinsics.checkParameterIsNotNull(labelService, "labelService");
        Intrinsics.checkParameterIsNotNull(userManager, "userManager");
        Intrinsics.checkParameterIsNotNull(emojiRepository, "emojiRepository");
        Intrinsics.checkParameterIsNotNull(fireApi, "fireApi");

        // Each call builds a new interactor, but all of them share this factory's screenId and
        // session.
        return new ActInteractorImpl(
                screenId,
                session,
                firegramService,
                actService,
                labelService,
                userManager,
                emojiRepository,
                fireApi
        );
    }
}
