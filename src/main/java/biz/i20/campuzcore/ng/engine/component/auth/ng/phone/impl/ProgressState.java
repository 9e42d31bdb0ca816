/*
 * Two singleton states behind a private constructor, so a state is tested by type;
 * AuthPhonePresenter shows progress only for Visible.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

/**
 * Whether a phone auth request is running (the progress is shown).
 */
public abstract class ProgressState {

	private ProgressState() {
	}

	public static final class Visible extends ProgressState {
		public static final Visible INSTANCE = new Visible();

		private Visible() {
		}
	}

	public static final class Gone extends ProgressState {
		public static final Gone INSTANCE = new Gone();

		private Gone() {
		}
	}
}
