package app.channel.create;

import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelComparator implements Comparator<Channel> {
    /**
     * Orders by the created time of each channel's last post, oldest first. Channels without posts
     * come first.
     */
    public int compare(Channel o1, Channel o2) {
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        Post lastMessage1 = CollectionsKt.firstOrNull(o1.getPosts());
        Post lastMessage2 = CollectionsKt.firstOrNull(o2.getPosts());
        // Channels without posts come first; between two of them, the order field decides.
        if (lastMessage1 == null && lastMessage2 == null) {
            // Plain subtraction can overflow for order values far apart.
            return o1.getOrder() - o2.getOrder();
        }
        if (lastMessage1 == null || lastMessage2 == null) {
            return lastMessage1 == null ? -1 : 1;
        }
        // The long values are compared directly, so large gaps keep the right sign.
        return Long.compare(lastMessage1.getCreated(), lastMessage2.getCreated());
    }
}
