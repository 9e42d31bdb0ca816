/*
 * Supplies a new CurrentEventsViewState, which Moxy pairs with the presenter as its view state.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CurrentEventsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CurrentEventsViewState();
    }
}
