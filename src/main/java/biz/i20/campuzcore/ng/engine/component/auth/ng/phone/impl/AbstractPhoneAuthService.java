/*
 * Base PhoneAuthService that fixes getTimeout at 120 and leaves sendSms and login to subclasses.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

public abstract class AbstractPhoneAuthService<T> implements PhoneAuthService<T> {
	@Override
	public long getTimeout() {
		return 120L;
	}
}
