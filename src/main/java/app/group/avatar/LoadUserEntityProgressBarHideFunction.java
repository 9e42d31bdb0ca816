/*
 * Kotlin function object that, when invoked with no arguments, calls
 * hideProgressBarAboveWholeScreen on the ViewUtil captured at construction and returns Unit; it
 * can be passed wherever a Function0 callback is expected.
 */
package app.group.avatar;

import biz.i20.campuzcore.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * This is a reference to ViewUtil.hideProgressBarAboveWholeScreen bound to the given ViewUtil. The
 * name, owner and signature must match that method, because reflection over this reference reports
 * them.
 */
final class LoadUserEntityProgressBarHideFunction extends FunctionReference implements Function0 {
    LoadUserEntityProgressBarHideFunction(ViewUtil viewUtil) {
        // Arity 0, with the ViewUtil as bound receiver; hideProgressBar reads it back from the
        // inherited receiver field.
        super(0, viewUtil);
    }

    @Override
    public final String getName() {
        return "hideProgressBarAboveWholeScreen";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewUtil.class);
    }

    @Override
    public final String getSignature() {
        return "hideProgressBarAboveWholeScreen()V";
    }

    public final void hideProgressBar() {
        ((ViewUtil)receiver).hideProgressBarAboveWholeScreen();
    }

    @Override
    public Object invoke() {
        this.hideProgressBar();
        return Unit.INSTANCE;
    }
}
