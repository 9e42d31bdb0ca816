package app.question;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each consumed value to a Kotlin function
final class ConsumerAdapter implements Consumer {
	/**
	 * Values are forwarded as-is, with no type check or null filtering.
	 */
	ConsumerAdapter(Function1 function) {
		callback = function;
	}

	@Override
	public final void accept(Object it) {
		callback.invoke(it);
	}

	private final Function1 callback;
}
