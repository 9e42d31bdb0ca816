/*
 * Two constants, CREATE and EDIT, naming a channel mode.
 */
package app.channel.create;

public enum ChannelMode {
    CREATE,
    EDIT
}
