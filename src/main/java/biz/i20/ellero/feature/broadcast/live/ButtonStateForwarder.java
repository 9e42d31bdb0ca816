/*
 * Wraps LiveBroadcastView.setButtonState as a one-argument Kotlin function, so code that holds a
 * Function1 can push a FireButtonState to the view passed in. invoke casts its argument and
 * forwards it to that view, while the name, owner and signature methods describe the target for
 * Kotlin reflection.
 */
package biz.i20.ellero.feature.broadcast.live;

import app.firebutton.model.FireButtonInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ButtonStateForwarder extends FunctionReference implements Function1 {
    ButtonStateForwarder(LiveBroadcastView liveBroadcastView) {
        super(1, liveBroadcastView);
    }

    @Override
    public final String getName() {
        return "setButtonState";
    }

    public final void forwardButtonState(FireButtonInteractor.FireButtonState fireButtonState) {
        // A null state throws here, naming the parameter p1, before the view is touched.
        Intrinsics.checkParameterIsNotNull(fireButtonState, "p1");
        ((LiveBroadcastView) this.receiver).setButtonState(fireButtonState);
    }

    @Override
    public Object invoke(Object obj) {
        forwardButtonState((FireButtonInteractor.FireButtonState) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveBroadcastView.class);
    }

    @Override
    public final String getSignature() {
        return "setButtonState(Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonInteractor$FireButtonState;)V";
    }
}
