package app.question;

// Runs a Kotlin function as an Rx action
final class RunnableAdapter implements i.e.h0.a {
	/**
	 * The function is called again on every run, not cached.
	 */
	RunnableAdapter(k.i0.c.a function) {
		action = function;
	}

	@Override
	public final void run() {
		action.b();
	}

	private final k.i0.c.a action;
}
