/*
 * Event phase of a contest, resolved from the contest to build the page's status text.
 */
package app.contest.entity;

public enum ContestStatus {
    NOT_STARTED,
    GOING,
    ENDED
}
