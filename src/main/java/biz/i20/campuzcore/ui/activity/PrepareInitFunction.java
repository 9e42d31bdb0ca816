/*
 * Turns PreInitData into an InitWorkflow: initByNewWorkFlow wraps this in InvokeFunction and maps
 * the Single through it after interceptPreInit has had the chance to cancel, and the resulting
 * workflow then gets the image listener and runs initWithRetry.
 */
package biz.i20.campuzcore.ui.activity;

import app.zalvero.init.InitWorkflow;
import app.zalvero.init.PreInitData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PrepareInitFunction extends FunctionReference implements Function1 {
    /**
     * The factory is kept as the bound receiver; invoke casts receiver back to
     * InitWorkflowFactory, so nothing else may be passed here.
     */
    PrepareInitFunction(InitWorkflow.InitWorkflowFactory initWorkflowFactory) {
        super(1, initWorkflowFactory);
    }

    public final String getName() {
        return "prepareInitOnLaunchScreen";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InitWorkflow.InitWorkflowFactory.class);
    }

    public final String getSignature() {
        return "prepareInitOnLaunchScreen(Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/PreInitData;)Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/InstanceInitProcess;";
    }

    public final InitWorkflow invoke(PreInitData preInitData) {
        Intrinsics.checkParameterIsNotNull(preInitData, "p1");
        return ((InitWorkflow.InitWorkflowFactory) this.receiver).createWorkflow(preInitData);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((PreInitData) p1);
    }
}
