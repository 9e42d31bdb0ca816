/*
 * Supplies the view state that queues ActMessageView commands for ActScreenPresenter, building a
 * new one on every call.
 */
package biz.i20.ellero.feature.actscreen;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Moxy finds this by the presenter's name: a fresh ActMessageViewState for each act screen
 * presenter.
 */
public class ActScreenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ActMessageViewState();
    }
}
