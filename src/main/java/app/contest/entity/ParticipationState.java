/*
 * Whether the user takes part in a contest, resolved from the server status alone.
 */
package app.contest.entity;

public enum ParticipationState {
    NOT_PARTICIPATING,
    PARTICIPATING
}
