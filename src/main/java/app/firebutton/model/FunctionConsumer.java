/*
 * Wraps a Kotlin Function1 so it can be passed wherever RxJava expects a Consumer; each accepted
 * value goes straight to the function.
 */
package app.firebutton.model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
public final class FunctionConsumer implements Consumer{
	private final Function1 function;

	public FunctionConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		// The function's result is discarded, but a null result makes the Kotlin not-null check
		// throw.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
	}
}
