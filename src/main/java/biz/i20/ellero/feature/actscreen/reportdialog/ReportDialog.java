/*
 * Report form for an act, driven by ReportPresenter through Moxy. newInstance stores the act in
 * the arguments, and providePresenter builds the presenter from them. The send button passes the
 * typed e-mail and text to the presenter. The presenter then calls back the view methods to toggle
 * progress, hide the keyboard, show an error, or confirm and close.
 */
package biz.i20.ellero.feature.actscreen.reportdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import biz.i20.ellero.R;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import moxy.MvpAppCompatDialogFragment;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * The act's report dialog, opened from the act screen's menu: the reporter's e-mail and what is
 * wrong, sent by ReportPresenter; it closes once the report is sent.
 */
public final class ReportDialog extends MvpAppCompatDialogFragment implements ReportView {
    /**
     * Bundle key shared by newInstance and providePresenter.
     */
    private static final String EXTRA_ACT_INFO = "EXTRA_ACT_INFO";

    @InjectPresenter
    public ReportPresenter presenter;

    /**
     * The only place the act argument is set; a dialog created otherwise has no arguments, and
     * providePresenter's requireArguments throws.
     */
    public static ReportDialog newInstance(ActExtendedInfo act) {
        ReportDialog dialog = new ReportDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_ACT_INFO, act);
        dialog.setArguments(arguments);
        return dialog;
    }

    @ProvidePresenter
    public ReportPresenter providePresenter() {
        return new ReportPresenter(requireArguments().getParcelable(EXTRA_ACT_INFO));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_act_report, container, false);
        EditText email = root.findViewById(R.id.email);
        EditText report = root.findViewById(R.id.report);
        // The fields are read at click time, so the presenter always gets the current text.
        root.findViewById(R.id.send).setOnClickListener(v ->
                presenter.onSendClick(email.getText().toString(), report.getText().toString()));
        return root;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        requireView().findViewById(R.id.progress).setVisibility(visible ? View.VISIBLE : View.GONE);
        // Send is disabled while progress shows, so a second report can't be started while one is
        // running.
        requireView().findViewById(R.id.send).setEnabled(!visible);
    }

    @Override
    public void hideSoftKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the dialog view's window token, which closes the keyboard for whichever field has
        // focus.
        keyboard.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }

    /** The report went out: says so and closes. */
    @Override
    public void showToast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Override
    public void showAlert(CharSequence text) {
        // Shows the message in the form's error text view; each later alert replaces its text.
        TextView error = requireView().findViewById(R.id.error);
        error.setText(text);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlertRes(int stringRes) {
        showAlert(getString(stringRes));
    }
}
