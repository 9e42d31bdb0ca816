/*
 * Gson-mapped response body that adds a total `count` and a `data` list to the fields of
 * BaseResponse. The no-argument constructor goes through the defaults constructor, so a body built
 * without JSON values starts with count 0 and an empty list instead of null.
 */
package app.net.api;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CountedListResponse<T> extends BaseResponse {
    @SerializedName("count")
    private final int count;

    public CountedListResponse() {
        // Mask 3 sets bits 1 and 2, so both null arguments are replaced: count becomes 0 and data
        // a new empty ArrayList.
        this(0, null, 3, null);
    }

    public CountedListResponse(int count, @NonNull List<T> data) {
        this.count = count;
        this.data = data;
    }

    // Defaults constructor: mask bit 1 - count = 0, bit 2 - data = empty list
    public CountedListResponse(int count, List<T> data, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : count, (defaultsMask & 2) != 0 ? new ArrayList<>() : data);
    }

    public final int getCount() {
        return count;
    }

    public final List<T> getData() {
        return data;
    }

    @SerializedName("data")
    private final List<T> data;
}
