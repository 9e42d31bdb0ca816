/*
 * Opens the act's own screen through the router on first attach; its router comes from the same
 * per-act component that ActPresenter uses.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import fire.application.FireApplication;
import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;

/**
 * Presenter of the act screen activity (ActScreenVm): it opens the act's fragment when the screen
 * first shows. Sharing and authorization are routed by the act's own presenter.
 */
@InjectViewState
public final class ActScreenPresenter extends BasePresenter<ActMessageView> {
    // Set by the act screen component (ActScreenPresenterSetter).
    Router router;

    private final ActExtendedInfo act;

    public ActScreenPresenter(ActExtendedInfo act) {
        this.act = act;
        // Injection sets the router that onFirstViewAttach needs; the field is null until then.
        FireApplication.Companion.getComponentManager().getActScreenComponent(act).injectScreenPresenter(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs once per presenter, so a recreated view does not open the act a second time.
        router.navigateTo("ACT", act);
    }
}
