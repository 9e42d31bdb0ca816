/*
 * Cancel listener that answers false when the warning dialog is dismissed without pressing a
 * button, such as by the back key.
 */
package app.fenririo.addressee.warning;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    final SingleEmitter<Boolean> emitter;

    DismissCancelListener(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @java.lang.Override()
    public final void onCancel(DialogInterface dialog) {
        emitter.onSuccess(false);
    }
}
