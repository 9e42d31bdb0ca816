/*
 * Confirmation dialog for cancelling participation in a contest. Its layout is bound with this
 * fragment as handler, which gives the layout access to onCancelClick and onConfirmUnregister.
 * Confirming does not unregister directly. It raises a request on the interactor from
 * ContestInteractor.Companion.getInstance(), which ContestEntityComponent listens to, and then
 * closes the dialog. The dialog is shown without a title and stretched to the full width of the
 * screen.
 */
package app.contest.entity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.LayoutIds;
import app.ui.binding.ButtonPairBindingBase;
import app.contest.list.ContestInteractor;

import java.util.HashMap;

/**
 * Dialog that opens to cancel registration
 */
public final class UnregisterDialogFragment extends DialogFragment {

    /**
     * May be null; clearViews empties it when the view is destroyed.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding rawBinder = DataBindingUtil.inflate(inflater,  LayoutIds.component_contest_unregister_dialog, container, false);
        ButtonPairBindingBase binder = (ButtonPairBindingBase)rawBinder;
        // Because the fragment is the handler, click bindings in the layout call its public
        // methods.
        binder.setHandler(this);
        return  binder.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before the content is set, which is
        // why it is done here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so both the dialog
        // and its window are checked before resizing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // This is done in onStart because the dialog window exists only by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    /**
     * Safe to call when the cache was never created, since null is checked.
     */
    public void clearViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final void onCancelClick() {
        this.dismiss();
    }

    /**
     * Only signals the request; the subscribed component performs the unregister and shows its
     * alerts after this dialog has already been dismissed.
     */
    public final void onConfirmUnregister() {
        ContestInteractor.Companion.getInstance().requestUnregister();
        this.dismiss();
    }
}
