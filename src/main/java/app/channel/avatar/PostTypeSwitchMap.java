/*
 * Two lookup tables from ChannelType ordinal to case number, filled once when the class loads.
 * Types not listed keep 0.
 */
package app.channel.avatar;

import biz.i20.data.database.post.Channel.ChannelType;

public final class PostTypeSwitchMap {
    /**
     * The first table marks only FEED, as 1.
     */
    public static final int[] $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType = new int[ChannelType.values().length];
    /**
     * The second table numbers six types: PERSONAL 1, DISCUSSION 2, FEEDBACK 3, NOTIFICATION 4,
     * FEED 5, UNDEFINED 6.
     */
    public static final int[] $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$;

    static {
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType[ChannelType.FEED.ordinal()] = 1;
        // Sized by the enum's value count so every ordinal has a slot.
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$ = new int[ChannelType.values().length];
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.PERSONAL.ordinal()] = 1;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.DISCUSSION.ordinal()] = 2;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.FEEDBACK.ordinal()] = 3;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.NOTIFICATION.ordinal()] = 4;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.FEED.ordinal()] = 5;
        $SwitchMap$biz$i20$data$database$object$wrap$chat$channel$ChannelType$[ChannelType.UNDEFINED.ordinal()] = 6;
    }
}
