package biz.i20.campuzcore.ng.engine.component.gallery.core;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function of one argument to an RxJava Consumer, discarding the result.
 */
final class FunctionConsumer implements Consumer {
	private final Function1 function;

	FunctionConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		this.function.invoke(value);
	}
}
