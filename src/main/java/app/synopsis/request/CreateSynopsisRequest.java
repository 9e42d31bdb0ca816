/*
 * Builds the JSON body for creating a synopsis tied to a stream, with each field named for Gson.
 * Value equality, hashing and the text form all cover the same six fields in one fixed order.
 */
package app.synopsis.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSynopsisRequest
{
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("stream_id")
    private final int streamId;
    /**
     * The start time goes out under the key "created", so the field name and the JSON key differ.
     */
    @SerializedName("created")
    private final long started;
    @SerializedName("length")
    private final long length;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    
    public CreateSynopsisRequest(final String uuid, final int streamId, final long started, final long length, final String title, final String description) {
        this.uuid = uuid;
        this.streamId = streamId;
        this.started = started;
        this.length = length;
        this.title = title;
        this.description = description;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CreateSynopsisRequest) {
                final CreateSynopsisRequest createSynopsisRequest = (CreateSynopsisRequest)o;
                // The strings compare through Intrinsics.areEqual, which is null-safe, while the
                // stream id, start and length compare by value.
                if (Intrinsics.areEqual((Object)this.uuid, (Object)createSynopsisRequest.uuid) && this.streamId == createSynopsisRequest.streamId && this.started == createSynopsisRequest.started && this.length == createSynopsisRequest.length && Intrinsics.areEqual((Object)this.title, (Object)createSynopsisRequest.title) && Intrinsics.areEqual((Object)this.description, (Object)createSynopsisRequest.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final String uuid = this.uuid;
        // The hash folds the fields in declaration order, multiplying the running total by 31
        // before each next field is added.
        final int hashCode = ((uuid != null ? uuid.hashCode() : 0) * 31 + this.streamId) * 31;
        final long started = this.started;
        final long length = this.length;
        final String title = this.title;
        // Each long is folded into an int by XORing its high and low 32 bits. For example, length
        // 5 gives 5 ^ 0 = 5, while a value of 2^32 gives 1.
        final int hashCode2 = (((hashCode + (int)(started ^ started >>> 32)) * 31 + (int)(length ^ length >>> 32)) * 31 + (title != null ? title.hashCode() : 0)) * 31;
        final String description = this.description;
        return hashCode2 + (description != null ? description.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "CreateSynopsisRequest(uuid=" + this.uuid + ", streamId=" + this.streamId + ", started=" + this.started + ", length=" + this.length + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
