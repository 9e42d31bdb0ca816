/*
 * A closed set of error states: the private constructor lets only NoErrors, a shared singleton,
 * and Error, which carries the throwable, extend it.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

/**
 * The last error of the phone auth flow, or none.
 */
public abstract class ErrorState {

	private ErrorState() {
	}

	public static final class NoErrors extends ErrorState {
		public static final NoErrors INSTANCE = new NoErrors();

		private NoErrors() {
		}
	}

	public static final class Error extends ErrorState {
		private final Throwable error;

		public Error(Throwable error) {
			this.error = error;
		}

		public final Throwable getError() {
			return error;
		}
	}
}
