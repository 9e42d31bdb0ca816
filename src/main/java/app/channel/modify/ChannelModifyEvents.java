/*
 * Read-only side of the channel modification stream, so consumers can subscribe but cannot send.
 */
package app.channel.modify;

import io.reactivex.Observable;

public interface ChannelModifyEvents {
    Observable<ChannelModifyCommand> observe();
}
