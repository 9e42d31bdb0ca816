/*
 * Plugs LiveBroadcastViewState into Moxy as the view state behind the LiveBroadcastView commands
 * that BroadcastLivePresenter issues.
 */
package biz.i20.ellero.feature.broadcast.live;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BroadcastLivePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new view state on each call, for Moxy to use with BroadcastLivePresenter.
        return new LiveBroadcastViewState();
    }
}
