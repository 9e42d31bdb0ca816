/*
 * One shared instance with no message; its stack trace is the one taken when it was created.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.phoneauth.error;

/** The user asked for a code without entering a phone number. */
public final class PhoneIsEmptyError extends Throwable {

    public static final PhoneIsEmptyError INSTANCE = new PhoneIsEmptyError();

    private PhoneIsEmptyError() {
    }
}
