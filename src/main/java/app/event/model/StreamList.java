/*
 * Holds, as an ApiResult, the list of streams read from the Gson "streams" field.
 */
package app.event.model;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamList extends ApiResult {
    @SerializedName(value = "streams")
    private final List<StreamModel> streams;
    
    public StreamList(List<StreamModel> streams) {
        super();
        this.streams = streams;
    }
    
    // Default-argument constructor: bit 1 of the mask means an empty list is used.
    public StreamList(List streams, int mask, DefaultConstructorMarker marker) {
        // For new StreamList() the mask is 1, so streams becomes a fresh empty ArrayList rather
        // than null; a mask without bit 1 keeps the list passed in.
        this((mask & 1) != 0 ? new ArrayList() : streams);
    }
    
    public final List<StreamModel> getStreams() {
        return streams;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        // Equal only to another StreamList whose streams list is equal; two null lists count as
        // equal.
        return other instanceof StreamList && Intrinsics.areEqual(streams, ((StreamList) other).streams);
    }
    
    public StreamList() {
        this(null, 1, null);
    }
}
