/*
 * Dialog button listener that completes the pending warning answer with false; WarningSubscriber
 * attaches it to the neutral cancel button.
 */
package app.fenririo.addressee.warning;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final SingleEmitter<Boolean> emitter;

    CancelClickListener(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @java.lang.Override()
    public final void onClick(DialogInterface dialog, int which) {
        emitter.onSuccess(false);
    }
}
