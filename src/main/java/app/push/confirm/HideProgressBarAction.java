/*
 * Bound Kotlin reference to ViewUtil.hideProgressBarAboveWholeScreen, exposed as a no-argument
 * function so ActionRunnable can run it in doFinally to hide the progress bar.
 */
package app.push.confirm;

import biz.i20.campuzcore.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HideProgressBarAction extends FunctionReference implements Function0 {
    
    HideProgressBarAction(biz.i20.campuzcore.util.ViewUtil viewUtil) {
        // Arity 0; the given ViewUtil becomes the bound receiver that hideProgress calls.
        super(0, viewUtil);
    }
    
    @java.lang.Override()
    public final String getName() {
        return "hideProgressBarAboveWholeScreen";
    }
    
    @java.lang.Override()
    public Object invoke() {
        hideProgress();
        return Unit.INSTANCE;
    }
    
    public final void hideProgress() {
        ((ViewUtil) receiver).hideProgressBarAboveWholeScreen();
    }
    
    @java.lang.Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewUtil.class);
    }
    
    @java.lang.Override()
    public final String getSignature() {
        // JVM descriptor of the referenced method: no arguments, void return.
        return "hideProgressBarAboveWholeScreen()V";
    }
}
