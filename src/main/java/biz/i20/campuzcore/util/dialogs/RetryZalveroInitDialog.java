/*
 * Builds an error dialog with retry and cancel buttons for a failed Zalvero init. It works either
 * with caller callbacks or as a Single of the pressed button code. showRx defers all work to
 * subscription, and ShowDialogOnSubscribe then wires the buttons to emit codes.
 */
package biz.i20.campuzcore.util.dialogs;

import android.app.Activity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;

import biz.i20.campuzcore.util.ErrorMessageFormatter;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryZalveroInitDialog {
    public static final RetryZalveroInitDialog INSTANCE = new RetryZalveroInitDialog();

    private RetryZalveroInitDialog() {}

    public final AlertDialog createDialog(Activity activity, Throwable err, Function0<Unit> onAccept,
            Function0<Unit> onCancel) {
        AlertDialog.Builder builder = Dialogs.INSTANCE.material(activity);
        builder.setTitle(activity.getString(StringIds.error));
        // The message text comes from the formatter applied to the error, not from the raw
        // exception.
        builder.setMessage(ErrorMessageFormatter.INSTANCE.format(err));
        // The back button and outside taps cannot close the dialog, so only the two buttons end
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton(StringIds.retry, new RetryClickListener(onAccept));
        builder.setNegativeButton(StringIds.cancel, new CancelClickListener(onCancel));
        return builder.create();
    }

    public final Single<Integer> showRx(Activity activity, Throwable err) {
        // Nothing is created or shown until subscription, and each subscription builds its own
        // dialog.
        return Single.create(new ShowDialogOnSubscribe(activity, err));
    }

    // The activity's window may already be gone when the dialog is shown
    final void show(AlertDialog dialog) {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // The exception is logged and not rethrown. With showRx, the Single then stays pending
            // until it is disposed.
            timber.log.Timber.e(e);
        }
    }
}
