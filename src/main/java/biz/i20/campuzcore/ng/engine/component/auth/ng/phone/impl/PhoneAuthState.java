/*
 * The private constructor allows only these three subclasses, so code that handles all three, as
 * AuthPhonePresenter's onStateChanged does, covers every step. InputPhone and TimeExpired carry no
 * data and are shared singletons, while a new WaitingCode is built for each phone and remaining
 * time.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

/**
 * The step of the phone sign-in: the phone is being entered; a code was sent to phone and a new
 * one may be asked for in remainingTime seconds; or the wait is over.
 */
public abstract class PhoneAuthState {

	private PhoneAuthState() {
	}

	public static final class InputPhone extends PhoneAuthState {
		public static final InputPhone INSTANCE = new InputPhone();

		private InputPhone() {
		}
	}

	public static final class WaitingCode extends PhoneAuthState {
		private final long remainingTime;
		private final String phone;

		public WaitingCode(long remainingTime, String phone) {
			this.remainingTime = remainingTime;
			this.phone = phone;
		}

		public final long getRemainingTime() {
			return remainingTime;
		}

		public final String getPhone() {
			return phone;
		}
	}

	public static final class TimeExpired extends PhoneAuthState {
		public static final TimeExpired INSTANCE = new TimeExpired();

		private TimeExpired() {
		}
	}
}
