/*
 * Exposes the live-broadcast presenter to code that holds this component.
 */
package app.broadcast.di;

import biz.i20.ellero.feature.broadcast.live.BroadcastLivePresenter;

public interface LivePresenterComponent {
    BroadcastLivePresenter livePresenter();
}
