/*
 * Lets a Kotlin one-argument function serve as an RxJava consumer, here the error handler of the
 * mode's subscription.
 */
package app.workshop.mode;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a {@link Function1} to a {@link Consumer}.
 */
final class CallbackConsumer implements Consumer {
	private final Function1 function;

	CallbackConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		// The result is discarded after the not-null check.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
	}
}
