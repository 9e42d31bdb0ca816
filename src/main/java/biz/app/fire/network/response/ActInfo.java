/*
 * Holds one act as read from JSON by Gson and passed between Android components as a Parcelable.
 * Gson fills id, title, scenes and the broadcast status by their serialized names, while the
 * public constructors build acts from other sources. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order: id, title, a 1/0 scenes flag followed
 * by the part list, the status name or null, then the fire count.
 */
package biz.app.fire.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.network.response2.ActPart;

/**
 * An act as the fire server lists it: id, title, its scenes and, for a broadcast, the broadcast's
 * current status.
 */
public final class ActInfo implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("scenes")
    private Scenes scenes;
    @SerializedName("broadcast")
    private BroadcastInfo broadcastInfo;
    /**
     * Because the field is transient, Gson neither reads nor writes it. It is set only by the
     * summary constructor or restored from a parcel, and otherwise it stays 0.
     */
    private transient int fireCount;

    public ActInfo() {
    }

    /**
     * An act known from its summary (not from /act/{id}): id, title and fire count, no scenes.
     */
    public ActInfo(int id, String title, int fireCount) {
        this.id = id;
        this.title = title;
        this.fireCount = fireCount;
    }

    /** An act of a playlist, its parts as its scenes (the act's scene list). */
    public ActInfo(int id, String title, List<ActPart> parts) {
        this.id = id;
        this.title = title;
        // Scenes turns a null list into an empty one, so getScenes() is never null for an act
        // built here.
        this.scenes = new Scenes(parts);
    }

    public final int getFireCount() {
        return fireCount;
    }

    private ActInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        // This reads the flag written by writeToParcel; 0 means the act had no scenes, and scenes
        // stays null.
        if (in.readInt() == 1) {
            scenes = new Scenes(in.createTypedArrayList(ActPart.CREATOR));
        }
        String status = in.readString();
        if (status != null) {
            // valueOf expects the enum constant name as written by name() (LIVE or ONLINE), not
            // the lowercase JSON spelling.
            broadcastInfo = new BroadcastInfo(BroadcastStatus.valueOf(status));
        }
        fireCount = in.readInt();
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final Scenes getScenes() {
        return scenes;
    }

    public final BroadcastInfo getBroadcastInfo() {
        return broadcastInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(scenes != null && scenes.parts != null ? 1 : 0);
        if (scenes != null && scenes.parts != null) {
            dest.writeTypedList(scenes.parts);
        }
        BroadcastStatus status = broadcastInfo != null ? broadcastInfo.broadcastStatus : null;
        dest.writeString(status != null ? status.name() : null);
        dest.writeInt(fireCount);
    }

    public static final Creator<ActInfo> CREATOR = new Creator<ActInfo>() {
        @Override
        public ActInfo createFromParcel(Parcel in) {
            return new ActInfo(in);
        }

        @Override
        public ActInfo[] newArray(int size) {
            return new ActInfo[size];
        }
    };

    public static final class Scenes {
        @SerializedName("parts")
        private List<ActPart> parts;

        public Scenes(List<ActPart> parts) {
            // A null list becomes an empty ArrayList; a given list is kept as passed, not copied.
            this.parts = parts != null ? parts : new ArrayList<ActPart>();
        }

        public final List<ActPart> getParts() {
            return parts;
        }
    }

    public static final class BroadcastInfo {
        @SerializedName("status")
        private BroadcastStatus broadcastStatus;

        public BroadcastInfo(BroadcastStatus broadcastStatus) {
            this.broadcastStatus = broadcastStatus;
        }

        public final BroadcastStatus getBroadcastStatus() {
            return broadcastStatus;
        }
    }

    /** Whether the broadcast is running live or is over and watched as a recording. */
    public enum BroadcastStatus {
        @SerializedName("live")
        LIVE,
        @SerializedName("online")
        ONLINE
    }
}
