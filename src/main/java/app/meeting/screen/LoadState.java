package app.meeting.screen;

/**
 * Two states with no other members; nothing in these files reads it.
 */
public enum LoadState {
    LOADING,
    READY
};
