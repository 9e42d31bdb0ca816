/*
 * Validates a report and sends it. A bad e-mail or an empty text shows an alert and stops.
 * Otherwise the keyboard is hidden, progress is shown, and the trimmed values are sent through the
 * interactor set during construction; the result is then reported to the view.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import android.util.Patterns;

import biz.i20.ellero.R;
import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.feature.actscreen.ActInteractor;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import fire.application.FireApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import moxy.InjectViewState;

/**
 * Presenter of the act's report dialog (ReportDialog): checks the reporter's e-mail and the
 * report, sends them through the act screen's interactor (ActInteractor.sendActReport) and tells
 * the view how it went.
 */
@InjectViewState
public final class ReportPresenter extends BasePresenter<ReportView> {
    private ActInteractor interactor;

    public ReportPresenter(ActExtendedInfo act) {
        // The injection sets interactor through setInteractor, so onSendClick relies on this
        // having run.
        FireApplication.Companion.getComponentManager().getActScreenComponent(act).injectReportPresenter(this);
    }

    /** Set by the act screen component: the act screen's interactor. */
    public void setInteractor(ActInteractor interactor) {
        this.interactor = interactor;
    }

    public void onSendClick(String email, String report) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            getViewState().showAlertRes(R.string.report_wrong_email);
            return;
        }
        // Text made only of whitespace counts as empty.
        if (report.trim().isEmpty()) {
            getViewState().showAlertRes(R.string.report_empty);
            return;
        }
        getViewState().hideSoftKeyboard();
        setProgressVisible(true);
        trackSubscription(interactor.sendActReport(email.trim(), report.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    // Both outcomes hide progress first; on success, showToast also closes the
                    // dialog.
                    setProgressVisible(false);
                    getViewState().showToast(R.string.report_sent);
                }, error -> {
                    setProgressVisible(false);
                    defaultHandleError(error);
                }));
    }
}
