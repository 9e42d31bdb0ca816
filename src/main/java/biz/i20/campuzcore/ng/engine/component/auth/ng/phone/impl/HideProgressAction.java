/*
 * Adapts a Function0 to an RxJava Action by invoking it and ignoring the result; login uses it in
 * doFinally.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

final class HideProgressAction implements Action {
	private final Function0 action;

	HideProgressAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final void run() {
		this.action.invoke();
	}
}
