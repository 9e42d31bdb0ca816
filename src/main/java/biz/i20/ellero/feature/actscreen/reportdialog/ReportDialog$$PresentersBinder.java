/*
 * Moxy presenter binding for ReportDialog. It lists one presenter field, gets the presenter from
 * the dialog's @ProvidePresenter method and writes it into the dialog's public presenter field.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of ReportDialog holds its presenter and how to create and assign it.
 */
public class ReportDialog$$PresentersBinder extends PresenterBinder<ReportDialog> {
    @Override
    public List<PresenterField<? super ReportDialog>> getPresenterFields() {
        List<PresenterField<? super ReportDialog>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<ReportDialog> {
        public PresenterFieldBinding() {
            super("presenter", null, ReportPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ReportDialog delegated) {
            // Creation is left to the dialog so that the presenter gets the act from the dialog's
            // arguments.
            return delegated.providePresenter();
        }

        @Override
        public void bind(ReportDialog delegated, MvpPresenter presenter) {
            // Direct field access is why ReportDialog.presenter must stay public and typed as
            // ReportPresenter.
            delegated.presenter = (ReportPresenter) presenter;
        }
    }
}
