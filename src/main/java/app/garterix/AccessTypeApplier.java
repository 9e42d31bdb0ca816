package app.garterix;

import biz.i20.data.ng.engine.manager.functions.Operator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Model update that stores the chosen operator's machine name as the model's operation. Run
 * through the parent's modify.
 */
final class AccessTypeApplier extends Lambda implements Function1 {
    /**
     * Captured when the applier is built, so later changes to curOperator do not affect an applier
     * already created.
     */
    final Operator operator;

    AccessTypeApplier(Operator operator) {
        super(1);
        this.operator = operator;
    }

    public final void setAccessType(FensaTecAccessModel
                                            fensaTecAccessModel) {
        Intrinsics.checkParameterIsNotNull(fensaTecAccessModel, "it");
        fensaTecAccessModel.setOperation(operator.getMachineName());
    }

    @Override
    public Object invoke(Object fensaTecAccessModel) {
        setAccessType(((FensaTecAccessModel) fensaTecAccessModel));
        return Unit.INSTANCE;
    }

}
