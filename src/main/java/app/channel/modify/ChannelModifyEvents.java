package app.channel.modify;

import i.e.Observable;

/**
 * Read-only view of channel modify commands for subscribers.
 */
public interface ChannelModifyEvents {
    Observable<ChannelModifyCommand> observe();
}
