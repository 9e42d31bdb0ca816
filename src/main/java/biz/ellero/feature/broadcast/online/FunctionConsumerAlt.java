/*
 * Same adapter as FunctionConsumer: accept hands each item to the wrapped Kotlin function and
 * ignores its return value.
 */
package biz.ellero.feature.broadcast.online;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumerAlt implements Consumer {

	private final Function1 function;

	FunctionConsumerAlt(Function1 function) {
		super();
		this.function = function;
	}

	@java.lang.Override()
	public final void accept(Object p1) {
		function.invoke(p1);
	}
}
