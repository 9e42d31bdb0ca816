/*
 * Declares one injection method per act-screen presenter type: the main presenter, the screen
 * presenter and the report presenter.
 */
package biz.i20.ellero.feature.actscreen.injection;

import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActScreenPresenter;

public interface ActScreenInjector {
    void injectPresenter(ActPresenter presenter);

    void injectScreenPresenter(ActScreenPresenter screenPresenter);

    void injectReportPresenter(biz.i20.ellero.feature.actscreen.reportdialog.ReportPresenter reportPresenter);
}
