/*
 * Gson-mapped like for a stream, with a creation timestamp, value equality and toString; its mask
 * constructor can stamp the current time.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LikeRequest {

    @SerializedName("stream_id")
    private final int streamId;

    @SerializedName("created")
    private final long created;

    public LikeRequest(int streamId, long created) {
        this.streamId = streamId;
        this.created = created;
    }

    // Default-arguments constructor: bit 2 of mask stamps the current time in seconds.
    public LikeRequest(int streamId, long created, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces created with the current epoch time in whole seconds; for example,
        // 1700000000123 ms becomes 1700000000. No bit replaces streamId.
        this(streamId, (mask & 2) != 0 ? System.currentTimeMillis() / 1000L : created);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LikeRequest) {
                LikeRequest request = (LikeRequest)other;
                if(this.streamId == request.streamId && this.created == request.created) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int streamPart = this.streamId * 31;
        long created = this.created;
        // Folds the long into an int by XORing its high and low halves; streamId=5 and created=1
        // give 5*31+1 = 156.
        int createdHash = (int)(created ^ created >>> 32);
        return streamPart + createdHash;
    }

    public String toString() {
        return "LikeRequest(streamId=" + this.streamId + ", created=" + this.created + ")";
    }
}
