/*
 * A scene of an act, read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must use the same field order, and the optional
 * sample is written as a presence flag followed by its two ints.
 */
package app.network.response2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A part (scene) of an act: its title, where it starts in the act's video and how long it runs
 * (both in seconds), and the fire counts of its own sample.
 */
public final class ActPart implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("start")
    private long start;
    @SerializedName("duration")
    private long duration;
    @SerializedName("video_sample")
    private VideoSample videoSample;

    public ActPart() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, title, start, duration, flag, then
     * count and authors. Any reordering makes every later value wrong.
     */
    private ActPart(Parcel in) {
        id = in.readInt();
        title = in.readString();
        start = in.readLong();
        duration = in.readLong();
        // Flag 1 means a sample follows; for 0, videoSample stays null and nothing more is read.
        if (in.readInt() == 1) {
            // The two reads run left to right, so the first int is count and the second is
            // authors, matching the constructor's order.
            videoSample = new VideoSample(in.readInt(), in.readInt());
        }
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    /** Start in the act's video, in seconds. */
    public final long getStart() {
        return start;
    }

    /**
     * Returns the same value as getStart.
     */
    public final long getStartSecond() {
        return start;
    }

    /** Length in seconds. */
    public final long getDuration() {
        return duration;
    }

    public final VideoSample getVideoSample() {
        return videoSample;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeLong(start);
        dest.writeLong(duration);
        // The presence flag comes first so the reader knows whether the two sample ints follow.
        dest.writeInt(videoSample != null ? 1 : 0);
        if (videoSample != null) {
            // Nested-class private fields are readable here; count must be written before authors.
            dest.writeInt(videoSample.count);
            dest.writeInt(videoSample.authors);
        }
    }

    /**
     * Android finds this static field by name to rebuild parts from a Parcel.
     */
    public static final Creator<ActPart> CREATOR = new Creator<ActPart>() {
        @Override
        public ActPart createFromParcel(Parcel in) {
            return new ActPart(in);
        }

        @Override
        public ActPart[] newArray(int size) {
            return new ActPart[size];
        }
    };

    /** Fires left in the part and the number of their authors. */
    public static final class VideoSample {
        /**
         * Not Parcelable itself; its two ints are written inline by the enclosing ActPart.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("authors")
        private int authors;

        public VideoSample(int count, int authors) {
            this.count = count;
            this.authors = authors;
        }

        public final int getCount() {
            return count;
        }

        public final int getAuthors() {
            return authors;
        }
    }
}
