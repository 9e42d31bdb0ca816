/*
 * Wraps a UserLabel from the network response together with display values worked out by the
 * caller, and hands both out through getters. Every label-derived value (user id, position,
 * status, id) is read from the wrapped label on each call, so the wrapper keeps no copy of them.
 */
package label.model;

import biz.i20.ellero.network.response.UserLabel;

/**
 * A user label with what the comment list shows next to it: the author's name, whether it is the
 * current user's own label, and the address of its emoji icon (null without emoji).
 */
public final class UserLabelInfo {
    /**
     * Read by the delegating getters below, which throw NullPointerException if it is null.
     */
    private final UserLabel label;
    private final String name;
    private final boolean mine;
    private final String emojiUri;

    public UserLabelInfo(UserLabel label, String name, boolean mine, String emojiUri) {
        this.label = label;
        this.name = name;
        this.mine = mine;
        this.emojiUri = emojiUri;
    }

    public final UserLabel getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }

    public final boolean isMine() {
        return mine;
    }

    public final String getEmojiUri() {
        return emojiUri;
    }

    public final int getUserId() {
        return label.getUserId();
    }

    /** Place of the label in the video, in milliseconds. */
    public final long getTimestamp() {
        return label.getPosition();
    }

    public final int getStatus() {
        return label.getStatus();
    }

    /** The label's id on the server. */
    public final int getCount() {
        return label.getId();
    }
}
