/*
 * Gson-mapped reply holding a next event id and a list of integer event ids, with defaults used
 * when either is missing.
 */
package app.broadcast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.user.ApiResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventSyncResponse extends ApiResult {

    @SerializedName("nextEventId")
    private final int nextEventId;

    @SerializedName("events")
    private final List<Integer> events;

    public EventSyncResponse() {
        // Mask 3 sets both bits, so nextEventId starts at -1 and events at null; Gson then
        // overwrites whichever keys the JSON carries.
        this(0, null, 3, null);
    }

    public EventSyncResponse(int nextEventId, List<Integer> events) {
        this.nextEventId = nextEventId;
        this.events = events;
    }

    // Default-arguments constructor: each set bit in mask replaces that parameter with its default.
    public EventSyncResponse(int nextEventId, List events, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in -1 for nextEventId and bit 2 swaps in null for events; for example, mask
        // 2 keeps the given id but drops the list.
        this((mask & 1) != 0 ? -1 : nextEventId, (mask & 2) != 0 ? (List)null : events);
    }

    public final List<Integer> getEvents() {
        return this.events;
    }

    public final int getNextEventId() {
        return this.nextEventId;
    }
}
