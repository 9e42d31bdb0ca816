/*
 * Declares what a broadcast screen's dependency graph offers. It can fill a
 * BroadcastScreenPresenter, hand out the status provider and the screen interactor, and open the
 * live and online presenter sub-graphs, each built from the module passed to it.
 */
package biz.i20.ellero.feature.broadcast.screen.di;

import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenPresenter;
import app.broadcast.di.BroadcastLivePresenterModule;
import app.broadcast.di.BroadcastOnlineModule;
import app.broadcast.di.LivePresenterComponent;
import app.broadcast.di.OnlinePresenterComponent;
import feature.broadcast.provider.BroadcastStatusProvider;

public interface BroadcastScreenComponent {
    void injectPresenter(BroadcastScreenPresenter presenter);

    BroadcastStatusProvider getBroadcastStatusProvider();

    LivePresenterComponent createLivePresenterComponent(BroadcastLivePresenterModule module);

    OnlinePresenterComponent createOnlinePresenterComponent(BroadcastOnlineModule module);

    /** The screen interactor of the broadcast, released when the screen goes away. */
    BroadcastScreenInteractor session();
}
