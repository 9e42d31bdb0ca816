/*
 * Lists the four broadcast states; @SerializedName gives Gson the JSON string for each, and
 * toString returns that same string instead of the constant name.
 */
package app.broadcast;

import com.google.gson.annotations.SerializedName;

public enum BroadcastStatus {
    @SerializedName(value = "planned")
    PLANNED("planned"),
    @SerializedName(value = "is_live")
    IS_LIVE("is_live"),
    @SerializedName(value = "finished")
    FINISHED("finished"),
    @SerializedName(value = "paused")
    PAUSED("paused");

    private final String jsonName;

    private BroadcastStatus(String jsonName) {
        this.jsonName = jsonName;
    }

    public String toString() {
        return this.jsonName;
    }
}
