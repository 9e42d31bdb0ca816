/*
 * Supplies Moxy with the view state for BroadcastOnlinePresenter; every call to getViewState here
 * builds a fresh BroadcastOnlineViewState.
 */
package biz.ellero.feature.broadcast.online;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BroadcastOnlinePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BroadcastOnlineViewState();
    }
}
