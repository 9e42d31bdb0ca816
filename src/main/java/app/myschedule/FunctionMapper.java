/*
 * Adapts a Kotlin Function1 to an RxJava Function, returning whatever the wrapped function yields
 * for each value.
 */
package app.myschedule;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
	private final Function1 function;
	FunctionMapper(Function1 function) {
		this.function = function;
	}
	@Override
	public final Object apply(Object value) {
		return  function.invoke(value);
	}
}
