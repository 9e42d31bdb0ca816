/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply returns the function's
 * result for each item.
 */
package biz.ellero.feature.broadcast.online;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {

	private final Function1 function;

	FunctionMapper(Function1 function) {
		super();
		this.function = function;
	}

	@java.lang.Override()
	public final Object apply(Object p0) {
		return function.invoke(p0);
	}
}
