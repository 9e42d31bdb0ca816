/*
 * A Kotlin callback that completes a Single with the negative button code. This turns a dialog's
 * cancel press into the subscriber's result.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EmitNegativeAction implements Function0<Unit> {
    private final SingleEmitter<Integer> emitter;

    EmitNegativeAction(SingleEmitter<Integer> emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitNegative();
        return Unit.INSTANCE;
    }

    public final void emitNegative() {
        // Only the first success reaches the subscriber. After that the emitter is done, and later
        // calls have no effect.
        emitter.onSuccess(DialogInterface.BUTTON_NEGATIVE);
    }
}
