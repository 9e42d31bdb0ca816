/*
 * A function reference bound to one ViewUtil: invoking it calls hideProgressBarAboveWholeScreen on
 * that receiver and returns Unit, so it can be passed where a no-argument Kotlin function is
 * expected.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import biz.i20.campuzcore.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class HideProgressBarFunction
        extends FunctionReference implements Function0 {
    public final void hideProgressBar() {
        ((ViewUtil)this.receiver).hideProgressBarAboveWholeScreen();
    }

    @Override
    public Object invoke() {
        this.hideProgressBar();
        return Unit.INSTANCE;
    }

    HideProgressBarFunction(ViewUtil viewUtil) {
        // Arity 0, and the ViewUtil becomes the receiver that hideProgressBar casts back.
        super(0, viewUtil);
    }

    @Override
    public final String getName() {
        return "hideProgressBarAboveWholeScreen";
    }

    /**
     * Name, owner and signature describe the target method for Kotlin reflection and must match
     * it.
     */
    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewUtil.class);
    }

    @Override
    public final String getSignature() {
        return "hideProgressBarAboveWholeScreen()V";
    }
}
