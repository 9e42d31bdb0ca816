/*
 * Dialog button listener that completes the pending warning answer with true; WarningSubscriber
 * attaches it to the negative button labelled yes.
 */
package app.fenririo.addressee.warning;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final SingleEmitter<Boolean> emitter;

    ConfirmClickListener(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @java.lang.Override()
    public final void onClick(DialogInterface dialog, int which) {
        emitter.onSuccess(true);
    }
}
