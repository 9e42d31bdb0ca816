/*
 * SmsRuPhoneAuthService writes the token on each successful code request and reads it back at
 * login.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

/**
 * Keeps the verification token the server gave for the last SMS code request.
 */
public interface SmsRuPhoneAuthStorage {
    String getVerificationToken();

    void setVerificationToken(String verificationToken);
}
