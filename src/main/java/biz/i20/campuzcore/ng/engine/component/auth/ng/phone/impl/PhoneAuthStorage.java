/*
 * Keeps the countdown start time and phone so that a new PhoneAuthImpl can resume them.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

public interface PhoneAuthStorage {
	long getSavedTime();

	void setSavedTime(long time);

	String getPhone();

	void setPhone(String phone);
}
