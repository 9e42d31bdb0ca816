package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.phoneauth.error;

/** The user confirmed without entering the code from the SMS. */
public final class VerificationCodeIsEmptyError extends Throwable {
}
