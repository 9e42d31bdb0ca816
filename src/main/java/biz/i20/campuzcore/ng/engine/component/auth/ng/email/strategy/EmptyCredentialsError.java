package biz.i20.campuzcore.ng.engine.component.auth.ng.email.strategy;

/** The user asked to log in without entering the login or the password. */
public final class EmptyCredentialsError extends Exception {

    public static final EmptyCredentialsError INSTANCE = new EmptyCredentialsError();

    private EmptyCredentialsError() {
    }
}
