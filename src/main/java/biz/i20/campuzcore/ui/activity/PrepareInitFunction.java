package biz.i20.campuzcore.ui.activity;

import app.zalvero.init.InitWorkflow;
import app.zalvero.init.PreInitData;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Intrinsics;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;

/**
 * Function bound to the workflow factory passed in; each PreInitData from the launch chain gets a
 * new InitWorkflow.
 */
final class PrepareInitFunction extends FunctionReference implements Function1<PreInitData, InitWorkflow> {
    PrepareInitFunction(InitWorkflow.InitWorkflowFactory initWorkflowFactory) {
        super(1, initWorkflowFactory);
    }

    public final String a() {
        return "prepareInitOnLaunchScreen";
    }

    public final KDeclarationContainer j() {
        return Reflection.a(InitWorkflow.InitWorkflowFactory.class);
    }

    public final String l() {
        return "prepareInitOnLaunchScreen(Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/PreInitData;)Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/InstanceInitProcess;";
    }

    public final InitWorkflow c(PreInitData preInitData) {
        Intrinsics.b(preInitData, "p1");
        // The receiver is the factory given to the constructor, so this cast holds only while that
        // constructor keeps that type.
        return ((InitWorkflow.InitWorkflowFactory) this.receiver).createWorkflow(preInitData);
    }
}
