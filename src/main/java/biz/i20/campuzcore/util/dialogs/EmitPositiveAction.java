/*
 * A Kotlin callback that completes a Single with the positive button code. This turns a dialog's
 * retry press into the subscriber's result.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EmitPositiveAction implements Function0<Unit> {
    private final SingleEmitter<Integer> emitter;

    EmitPositiveAction(SingleEmitter<Integer> emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitPositive();
        return Unit.INSTANCE;
    }

    public final void emitPositive() {
        // Only the first success reaches the subscriber. After that the emitter is done, and later
        // calls have no effect.
        emitter.onSuccess(DialogInterface.BUTTON_POSITIVE);
    }
}
