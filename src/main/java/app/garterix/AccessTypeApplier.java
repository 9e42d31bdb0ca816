package app.garterix;

import app.permission.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Model update that stores the chosen permission's machine name as the model's operation. Run
 * through the parent's modify.
 */
final class AccessTypeApplier extends Lambda implements Function1 {
    /**
     * Captured when the applier is built, so later changes to curOperator do not affect an applier
     * already created.
     */
    final Permission operator;

    AccessTypeApplier(Permission operator) {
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
