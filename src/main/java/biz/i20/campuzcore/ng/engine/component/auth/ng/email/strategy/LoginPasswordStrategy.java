/*
 * Turns the tab's entered credentials into an auth request in three steps: fromType maps the tab's
 * type string to a constant, checkInput rejects blank fields and packs the rest into a pair, and
 * createAuthorizeAction builds the matching AuthRequest from that pair. createAuthorizeAction does
 * no checks of its own, so callers run checkInput first.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email.strategy;

import app.model.auth.AuthRequest;

import kotlin.Pair;

/**
 * How the login and password tab logs in, by the tab's "type" argument: the login is an e-mail, a
 * user name or a code.
 */
public enum LoginPasswordStrategy {
    EMAIL, USERNAME, CODE;

    /** The strategy of a tab type ("email", "username", "code"); e-mail when absent or unknown. */
    public static LoginPasswordStrategy fromType(String type) {
        // The comparison is case-sensitive and called on the literal, so a null type falls through
        // to EMAIL, and so does "Code".
        if ("username".equals(type)) {
            return USERNAME;
        }
        if ("code".equals(type)) {
            return CODE;
        }
        return EMAIL;
    }

    /** Both fields must be filled in; the pair is (login, password). */
    public final Pair<String, String> checkInput(String login, String password) throws EmptyCredentialsError {
        if (login == null || login.isEmpty() || password == null || password.isEmpty()) {
            throw EmptyCredentialsError.INSTANCE;
        }
        return new Pair<>(login, password);
    }

    public final AuthRequest createAuthorizeAction(Pair<String, String> credentials) {
        String login = credentials.getFirst();
        String password = credentials.getSecond();
        switch (this) {
            case USERNAME:
                return AuthRequest.Companion.fromUsername(login, password);
            case CODE:
                return AuthRequest.Companion.fromCode(login, password);
            default:
                return AuthRequest.Companion.fromEmail(login, password);
        }
    }
}
