package biz.i20.campuzcore.ng.engine.component.gallery.core;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin function with no arguments to an RxJava Action; its result is discarded.
 */
final class ActionRunnable implements Action {
	private final Function0 action;

	ActionRunnable(Function0 action) {
		this.action = action;
	}

	@Override
	public final void run() {
		this.action.invoke();
	}
}
