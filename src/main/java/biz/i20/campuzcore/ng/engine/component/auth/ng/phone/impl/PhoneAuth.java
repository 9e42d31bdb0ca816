/*
 * A caller starts a request with sendSms or login and learns the outcome from the streams;
 * AuthPhonePresenter, for one, only logs the Completable's own errors.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Phone sign-in: send the code by SMS, then log in with it. The three streams tell the screen
 * whether a request runs, the last error and the step (phone input, waiting for the code with the
 * seconds left before a resend, resend allowed).
 */
public interface PhoneAuth {
	Completable sendSms(String phone);

	Completable login(String code);

	/** Back to the phone input; the resend countdown stops. */
	void changePhone();

	Observable<ProgressState> getProgressState();

	Observable<ErrorState> getErrorState();

	Observable<PhoneAuthState> getPhoneAuthState();
}
