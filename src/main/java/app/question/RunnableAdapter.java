package app.question;

// Runs a Kotlin function as an Rx action
final class RunnableAdapter implements io.reactivex.functions.Action {
	/**
	 * The function is called again on every run, not cached.
	 */
	RunnableAdapter(kotlin.jvm.functions.Function0 function) {
		action = function;
	}

	@Override
	public final void run() {
		action.invoke();
	}

	private final kotlin.jvm.functions.Function0 action;
}
