/*
 * Holds one timeline label, either filled by Gson from the JSON keys named on each field or copied
 * out of a LabelResponse by from(). Callers read every field through getters. Only id, created,
 * position, comment and type can be changed afterwards; userId, emoji and status come only from
 * parsing or from().
 */
package biz.i20.ellero.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * A label a user left on an act's timeline: a fire or an emoji, optionally with a comment.
 * position is the place in the video in milliseconds, created the server time of creation.
 */
public final class UserLabel {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("created")
    private long created;
    @SerializedName("position")
    private long position;
    @SerializedName("comment")
    private String comment;
    @SerializedName("type")
    private String type;
    @SerializedName("emoji")
    private String emoji;
    /**
     * Only Gson parsing fills status, because from() leaves it out.
     */
    @SerializedName("status")
    private int status;

    /** The same label as the server's label answer describes it (its author is the profile). */
    public static UserLabel from(app.network.response2.LabelResponse response) {
        // Copies every field except status, so a label built here always reports status 0. The
        // response's profile id becomes userId.
        UserLabel label = new UserLabel();
        label.id = response.getId();
        label.userId = response.getProfileId();
        label.created = response.getCreated();
        label.position = response.getPosition();
        label.comment = response.getComment();
        label.type = response.getType();
        label.emoji = response.getEmoji();
        return label;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getUserId() {
        return userId;
    }

    public final long getCreated() {
        return created;
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    public final long getPosition() {
        return position;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final String getComment() {
        return comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getEmoji() {
        return emoji;
    }

    public final int getStatus() {
        return status;
    }
}
