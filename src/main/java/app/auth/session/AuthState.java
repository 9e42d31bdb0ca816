/*
 * The two login states that the session's login-state stream emits.
 */
package app.auth.session;

public enum AuthState {
    LOGGED_IN, LOGGED_OUT
}
