/*
 * Lets the progress-bar hide call be passed as a zero-argument Kotlin function, here used as the
 * upload chain's doFinally action; invoke forwards to the bound ViewUtil.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import biz.i20.campuzcore.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to ViewUtil.hideProgressBarAboveWholeScreen, bound to the instance given at
 * construction.
 */
final class HideProgressBarRef extends FunctionReference implements Function0 {
	HideProgressBarRef(ViewUtil viewUtil) {
		// Zero arity; the ViewUtil becomes the bound receiver.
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
		// JVM descriptor form: no parameters and a void return, matching the zero arity passed to
		// the super constructor.
		return "hideProgressBarAboveWholeScreen()V";
	}

	public final void hideProgressBar() {
		((ViewUtil) this.receiver).hideProgressBarAboveWholeScreen();
	}

	@Override
	public Object invoke() {
		hideProgressBar();
		// Function0 must return a value, so Unit is returned after the void call.
		return Unit.INSTANCE;
	}
}
