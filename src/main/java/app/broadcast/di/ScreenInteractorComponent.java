/*
 * Creates a BroadcastScreenComponent from the BroadcastScreenModule passed in by the caller.
 */
package app.broadcast.di;

import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenComponent;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule;

public interface ScreenInteractorComponent {
    BroadcastScreenComponent provideScreenInteractor(BroadcastScreenModule actScreenInteractorProvider);
}
