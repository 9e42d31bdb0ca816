/*
 * Runs once per subscription to showRx. It creates the retry dialog with callbacks that emit the
 * pressed button code, ties the dialog to the subscription, then shows it.
 */
package biz.i20.campuzcore.util.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class ShowDialogOnSubscribe implements SingleOnSubscribe<Integer> {
    private final Activity activity;
    private final Throwable err;

    ShowDialogOnSubscribe(Activity activity, Throwable err) {
        this.activity = activity;
        this.err = err;
    }

    @Override
    public final void subscribe(SingleEmitter<Integer> source) {
        AlertDialog dialog = RetryZalveroInitDialog.INSTANCE.createDialog(activity, err,
                new EmitPositiveAction(source), new EmitNegativeAction(source));
        // This is registered before showing, so disposing the subscription or emitting a result
        // dismisses the dialog.
        source.setCancellable(new DismissOnCancelListener(dialog));
        RetryZalveroInitDialog.INSTANCE.show(dialog);
    }
}
