package app.meeting.screen;

/**
 * Loading state of the meeting list (MeetingsInteractor).
 */
public enum LoadState {
    LOADING,
    READY
};
