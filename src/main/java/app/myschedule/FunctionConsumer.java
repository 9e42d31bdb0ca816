/*
 * Lets a Kotlin Function1 act as an RxJava Consumer by invoking it on each value.
 */
package app.myschedule;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
	private final Function1 function;
	FunctionConsumer(Function1 function) {
		this.function = function;
	}
	@Override
	public final void accept(Object value) {
		// The result is discarded, but a null result throws IllegalStateException.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
	}
}
