/*
 * Lets an Rx emitter close its dialog. RxJava calls cancel when the subscription is disposed or
 * ends, and this dismisses the held dialog.
 */
package biz.i20.campuzcore.util.dialogs;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Cancellable;

final class DismissOnCancelListener implements Cancellable {
    private final AlertDialog dialog;

    DismissOnCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        dialog.dismiss();
    }
}
