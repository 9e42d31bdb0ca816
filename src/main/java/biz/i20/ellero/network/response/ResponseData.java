/*
 * Gson-mapped playlist entry for one act, with nested speaker data. Gson fills it through the
 * no-argument constructor, and code builds it through the full one. Lists are defaulted so
 * getParts never returns null. equals, hashCode and toString cover only id, streamId, title and
 * status, so entries differing only in image, speaker, parts or broadcast compare equal.
 */
package biz.i20.ellero.network.response;

import app.network.response2.ActPart;
import biz.app.fire.network.response.ActInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An act (a talk, live or recorded) as a playlist page of the fire server lists it
 * (playlist/{id}/acts, PlaylistItems.data): id, stream, title, status, share alias, preview,
 * speaker, parts with their label counts and the broadcast state.
 */
public final class ResponseData {
    @SerializedName("id")
    private int id;
    @SerializedName("streamId")
    private int streamId;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;
    @SerializedName("alias")
    private String alias;
    @SerializedName("image")
    private String image;
    @SerializedName("speaker")
    private Speaker speaker;
    @SerializedName("parts")
    private List<ActPart> parts = new ArrayList<>();
    @SerializedName("broadcast")
    private ActInfo.BroadcastInfo broadcast;

    /** An empty act: the placeholder a screen pairs with a known event. */
    public ResponseData() {
    }

    public ResponseData(int id, int streamId, String title, String status, String alias, String image,
                        Speaker speaker, List<ActPart> parts, ActInfo.BroadcastInfo broadcast) {
        this.id = id;
        this.streamId = streamId;
        this.title = title;
        this.status = status;
        this.alias = alias;
        this.image = image;
        this.speaker = speaker;
        // A null list passed in becomes a new empty one.
        this.parts = parts != null ? parts : new ArrayList<>();
        this.broadcast = broadcast;
    }

    public final int getId() {
        return id;
    }

    public final int getStreamId() {
        return streamId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isLive() {
        // Either signal makes the act live: the status string "live" or a broadcast whose status
        // is LIVE. A missing broadcast counts as not live.
        return "live".equals(status) || (broadcast != null && broadcast.getBroadcastStatus() == ActInfo.BroadcastStatus.LIVE);
    }

    public final String getAlias() {
        return alias;
    }

    public final String getImage() {
        return image;
    }

    public final Speaker getSpeaker() {
        return speaker;
    }

    public final List<ActPart> getParts() {
        // A null field yields a fresh empty list each call, so adding to it does not change the
        // act.
        return parts != null ? parts : new ArrayList<>();
    }

    public final ActInfo.BroadcastInfo getBroadcast() {
        return broadcast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseData)) {
            return false;
        }
        ResponseData that = (ResponseData) other;
        // Parts, image, speaker, alias and broadcast are not compared, so two entries differing
        // only in those fields are equal.
        return id == that.id && streamId == that.streamId && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping equal entries at equal hash codes.
        return java.util.Objects.hash(id, streamId, title, status);
    }

    @Override
    public String toString() {
        return "ResponseData(id=" + id + ", streamId=" + streamId + ", title=" + title + ", status=" + status + ")";
    }

    /** The act's speaker. */
    public static final class Speaker {
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("job")
        private String job;
        @SerializedName("company")
        private String company;
        @SerializedName("avatar")
        private String avatar;

        public final String getFullName() {
            String first = firstName != null ? firstName : "";
            String last = lastName != null ? lastName : "";
            // A missing name part counts as empty and the trim drops the space. With only a first
            // name the result is that name alone; with neither it is "".
            return (first + " " + last).trim();
        }

        public final String getJob() {
            return job;
        }

        public final String getCompany() {
            return company;
        }

        public final String getAvatar() {
            return avatar;
        }
    }
}
