/*
 * Gson-mapped act from the fire server: its id, its type, its fire counter, which comes from the
 * JSON key video, and its share fields. The constructor's default counter lets callers read the
 * counter when the answer has no video key.
 */
package biz.i20.ellero.network.response;

import com.google.gson.annotations.SerializedName;

import app.network.response2.FireCounter;

/**
 * An act (a recorded video or a stream) as the fire server describes it.
 */
public final class Act {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private Type type;
    /**
     * The JSON key is video, although the field holds the act's fire counter.
     */
    @SerializedName("video")
    private FireCounter fireCounter;
    @SerializedName("alias")
    private String alias;
    @SerializedName("base_personal_hash")
    private String basePersonalHash;

    public Act() {
        // Stays in place when the answer has no video key, so getFireCounter is non-null in that
        // case.
        this.fireCounter = new FireCounter();
    }

    public final int getId() {
        return id;
    }

    public final Type getType() {
        return type;
    }

    /** The act's share alias and the user's personal hash: together they ask for the share url. */
    public final String getAlias() {
        return alias;
    }

    public final String getBasePersonalHash() {
        return basePersonalHash;
    }

    public final FireCounter getFireCounter() {
        return fireCounter;
    }

    public enum Type {
        /**
         * Gson maps these two strings to the constants; any other type string leaves type null.
         */
        @SerializedName("video") VIDEO,
        @SerializedName("video_stream") VIDEO_STREAM
    }
}
