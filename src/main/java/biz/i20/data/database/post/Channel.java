/*
 * Reads a chat channel from its entity: name, type, list order, colour and posts come from the
 * entity's fields and relations. The type text becomes a ChannelType through a case-insensitive
 * lookup that falls back to UNDEFINED. getUser finds the other person of a personal channel by
 * skipping the related user that isMe reports as the signed-in one.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import biz.i20.data.database.wrap.EntityWrapper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A chat channel: its name, kind ("channelType"), order in the channel list, posts and, for a
 * personal channel, the other user.
 */
public final class Channel extends EntityWrapper<Channel> {

    public Channel(EntityObject entity) {
        super(entity, Channel::new);
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final ChannelType getType() {
        // Parsed again on each call. A missing "channelType" reads as empty text and gives
        // UNDEFINED.
        return ChannelType.Companion.fromString(getEntity().getStringOrEmpty("channelType"));
    }

    public final boolean hasType(ChannelType type) {
        // Compares the parsed type, so hasType(UNDEFINED) is true for an unknown or missing type.
        return getType() == type;
    }

    public final int getOrder() {
        // 0 when "order" is missing, so all channels without an order share the value 0.
        return getEntity().getIntOrZero("order");
    }

    /** The colour of the channel's letter avatar. */
    public final int getColorId() {
        return getEntity().getIntOrZero("colorId");
    }

    /** The posts, newest first. */
    public final List<Post> getPosts() {
        return getEntity().getPosts();
    }

    /** The other user of a personal channel (a related user that is not the signed-in one). */
    public final User getUser() {
        // Returns the first related user, in relation order, who is not the signed-in one. Gives
        // null when no user is related or only the signed-in user is.
        for (EntityObject related : getEntity().getRelated("user")) {
            User user = new User(related);
            if (!user.isMe()) {
                return user;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // For example, "FEED:News".
        return getType() + ":" + getName();
    }

    public enum ChannelType {
        FEED("feed"),
        DISCUSSION("discussion"),
        NOTIFICATION("notification"),
        FEEDBACK("feedback"),
        PERSONAL("personal"),
        UNDEFINED("");

        /**
         * Accessed as ChannelType.Companion.fromString(...).
         */
        public static final Companion Companion = new Companion(null);
        private final String machineName;

        ChannelType(String machineName) {
            this.machineName = machineName;
        }

        public final String getMachineName() {
            return machineName;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /** The type with this machine name (any case); UNDEFINED for any other value. */
            public final ChannelType fromString(String machineName) {
                for (ChannelType type : values()) {
                    // UNDEFINED is skipped, so an empty name matches no type, the loop ends and
                    // UNDEFINED is returned. "Feed" and "FEED" both give FEED.
                    if (type != UNDEFINED && type.machineName.equalsIgnoreCase(machineName)) {
                        return type;
                    }
                }
                return UNDEFINED;
            }
        }
    }
}
