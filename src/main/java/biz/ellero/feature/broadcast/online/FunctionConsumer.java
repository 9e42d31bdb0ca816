/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to it and
 * drops the result.
 */
package biz.ellero.feature.broadcast.online;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {

	private final Function1 function;

	FunctionConsumer(Function1 function) {
		super();
		this.function = function;
	}

	@java.lang.Override()
	public final void accept(Object p1) {
		function.invoke(p1);
	}
}
