/*
 * Moxy view-state provider; each getViewState call builds a new BroadcastScreenViewState for the
 * screen's presenter.
 */
package biz.i20.ellero.feature.broadcast.screen;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BroadcastScreenPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new BroadcastScreenViewState();
   }
}
