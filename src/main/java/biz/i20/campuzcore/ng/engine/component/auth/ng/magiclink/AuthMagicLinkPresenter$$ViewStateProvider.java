/*
 * Gives Moxy a fresh view state for AuthMagicLinkPresenter. State only joins PresenterViewState
 * with the AuthMagicLinkView type, so its commands are those of the base view state.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink;

import biz.i20.ellero.base.component.PresenterViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AuthMagicLinkPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    /** The magic-link view has only the base view's commands. */
    public static class State extends PresenterViewState implements AuthMagicLinkView {
    }
}
