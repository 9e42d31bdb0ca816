/*
 * Backend that PhoneAuthImpl calls to send the SMS, submit the code and get the countdown length.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.Completable;

public interface PhoneAuthService<T> {
	Completable sendSms(String phone);

	Completable login(String code);

	long getTimeout();
}
