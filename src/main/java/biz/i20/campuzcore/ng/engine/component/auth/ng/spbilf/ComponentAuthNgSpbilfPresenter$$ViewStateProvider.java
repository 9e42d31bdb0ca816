/*
 * Gives Moxy a new AuthSpbilfViewState as the view state for ComponentAuthNgSpbilfPresenter.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ComponentAuthNgSpbilfPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthSpbilfViewState();
    }
}
