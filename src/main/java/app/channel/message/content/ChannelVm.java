/*
 * View model that answers the channel list's questions about one Channel by delegating: the title
 * to the personal channel screen component, the avatar key to AvatarImageLoader, and the message
 * and count to the channel's posts. Nothing is cached, so each getter reflects the posts list at
 * the moment it is called. Equality and hash depend only on the wrapped channel.
 */
package app.channel.message.content;

import android.content.Context;

import app.channel.avatar.AvatarImageLoader;
import app.channel.avatar.PersonalChannelGenerateScreenComponent;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.List;
import java.util.Objects;

/**
 * A channel as a dialog of the channel list: its name, avatar, last post and unread count.
 */
public final class ChannelVm {
    private final Context context;
    private final Channel channel;

    public ChannelVm(Context context, Channel channel) {
        this.context = context;
        this.channel = channel;
    }

    public ChannelVm(Context context, EntityObject channel) {
        // The entity is wrapped in a new Channel, so two view models of the same entity are equal
        // only as far as Channel's own equals treats the two wrappers as equal.
        this(context, new Channel(channel));
    }

    public Channel getChannel() {
        return channel;
    }

    public String getDialogName() {
        return PersonalChannelGenerateScreenComponent.Companion.channelTitle(context, channel.getEntity());
    }

    public String getDialogPhoto() {
        return AvatarImageLoader.INSTANCE.avatarKeyForChannel(channel);
    }

    /** The newest post as a chat message; null for a channel without posts. */
    public IMessage getLastMessage() {
        List<Post> posts = channel.getPosts();
        // Index 0 is taken, which relies on the channel's posts list being ordered newest first.
        return posts.isEmpty() ? null : new PostMessage(posts.get(0));
    }

    /** The posts the user has not seen yet. */
    public int getUnreadCount() {
        int unread = 0;
        for (Post post : channel.getPosts()) {
            if (!post.getViewed()) {
                unread++;
            }
        }
        return unread;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelVm && Objects.equals(channel, ((ChannelVm) other).channel);
    }

    @Override
    public int hashCode() {
        return channel.hashCode();
    }
}
