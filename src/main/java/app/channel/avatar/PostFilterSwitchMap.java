/*
 * Lookup table from ChannelType ordinal to case number: PERSONAL gives 1, FEEDBACK gives 2, and
 * every other type 0.
 */
package app.channel.avatar;

import biz.i20.data.database.post.Channel.ChannelType;

public final class PostFilterSwitchMap {
    public static final int[] $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType = new int[ChannelType.values().length];

    static {
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType[ChannelType.PERSONAL.ordinal()] = 1;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType[ChannelType.FEEDBACK.ordinal()] = 2;
    }
}
