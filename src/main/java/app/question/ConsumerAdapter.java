package app.question;

import i.e.h0.f_2;

import k.i0.c.l_2;

// Passes each consumed value to a Kotlin function
final class ConsumerAdapter implements f_2 {
	/**
	 * Values are forwarded as-is, with no type check or null filtering.
	 */
	ConsumerAdapter(l_2 function) {
		callback = function;
	}

	@Override
	public final void a(Object it) {
		callback.c(it);
	}

	private final l_2 callback;
}
