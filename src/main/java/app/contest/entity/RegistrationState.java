/*
 * Registration window of a contest, resolved from the whole contest for the page's status text.
 */
package app.contest.entity;

public enum RegistrationState {
    REGISTRATION_WILL_START_SOON,
    REGISTRATION_AVAILABLE,
    REGISTRATION_UNAVAILABLE,
    REGISTRATION_END
}
