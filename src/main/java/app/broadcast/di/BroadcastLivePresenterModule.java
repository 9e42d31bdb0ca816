/*
 * Provides the presenter for a live broadcast screen, which is bound to one broadcast id that is
 * fixed when the module is built. The object graph supplies the other five dependencies.
 */
package app.broadcast.di;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import biz.i20.ellero.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.ellero.feature.broadcast.live.LiveBroadcastContract;
import ru.terrakok.cicerone.Router;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class BroadcastLivePresenterModule {
    /**
     * Every presenter from this module instance gets this same id, so showing a different
     * broadcast needs a new module instance.
     */
    private final int broadcastId;

    public BroadcastLivePresenterModule(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Provides
    public BroadcastLivePresenter providePresenter(FireButtonInteractor buttonInteractor, FireButtonCommentsInteractor commentsInteractor, LiveBroadcastContract interactor, FireButtonScreen controlInteractor, Router router) {
        // These checks run before construction and throw with the parameter's name if any argument
        // is null, so a missing binding fails here rather than inside the presenter.
        Intrinsics.checkNotNullParameter((Object) buttonInteractor, "buttonInteractor");
        Intrinsics.checkNotNullParameter((Object) commentsInteractor, "commentsInteractor");
        Intrinsics.checkNotNullParameter((Object) interactor, "interactor");
        Intrinsics.checkNotNullParameter((Object) controlInteractor, "controlInteractor");
        Intrinsics.checkNotNullParameter((Object) router, "router");
        // The id goes first, then the dependencies in the order the presenter's constructor
        // expects, which is not the order of this method's parameters.
        return new BroadcastLivePresenter(this.broadcastId, buttonInteractor, commentsInteractor, interactor, controlInteractor, router);
    }
}
