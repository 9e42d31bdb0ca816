/*
 * Shared Function0 that does nothing, used as AccessAcceptRejectItem's default reject handler;
 * invoke calls the empty perform and returns Unit.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default reject callback that does nothing.
final class RejectClickNoOp extends Lambda implements Function0 {

    public static final RejectClickNoOp instance;

    RejectClickNoOp() {
        // The argument 0 is the arity passed to Kotlin's Lambda base class.
        super(0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }

    static {
        // Built once, when the class loads, so every default item shares the same handler.
        RejectClickNoOp noOp = new RejectClickNoOp();
        instance = noOp;
    }
}
