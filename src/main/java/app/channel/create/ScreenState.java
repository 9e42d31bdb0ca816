package app.channel.create;

/**
 * Whether the channel form creates a new channel or edits an existing one.
 */
public enum ScreenState {
    CREATE,
    EDIT
}
