/*
 * Gson-mapped wrapper whose "data" key holds a list of ActiveBroadcast entries. It has value
 * equality over that list, and its constructors make sure code that builds it in place gets a list
 * rather than null.
 */
package app.broadcast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBroadcastsResponse {

    @SerializedName("data")
    private final List<ActiveBroadcast> data;

    public ActiveBroadcastsResponse() {
        // Sets mask bit 1, so the null argument is swapped for an empty list; because Gson uses a
        // no-argument constructor when one exists, a payload without "data" also ends up with an
        // empty list.
        this(null, 1, null);
    }

    public ActiveBroadcastsResponse(List<ActiveBroadcast> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    // Default-arguments constructor: bit 1 of mask substitutes an empty list.
    public ActiveBroadcastsResponse(List data, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the data argument is ignored and emptyList() is used; with mask 0 data
        // passes to the checked constructor, which throws if it is null.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : data);
    }

    public final List<ActiveBroadcast> getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ActiveBroadcastsResponse) {
                ActiveBroadcastsResponse response = (ActiveBroadcastsResponse)other;
                if(Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List data = this.data;
        int dataHash;
        if(data != null) {
            dataHash = data.hashCode();
        } else {
            dataHash = 0;
        }

        // The hash is just the list's own hash (0 when null), matching equals, which compares only
        // data.
        return dataHash;
    }

    public String toString() {
        return "ActiveBroadcastsResponse(data=" + this.data + ")";
    }
}
