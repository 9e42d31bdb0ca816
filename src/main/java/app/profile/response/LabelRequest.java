/*
 * Gson writes this request body under the keys "id" and "comment"; both values are fixed at
 * construction, and the class has no getters.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST labels/{type}: a mark set on an item, with an optional comment.
 */
public final class LabelRequest {
    @SerializedName("id")
    private final int id;
    @SerializedName("comment")
    private final String comment;

    public LabelRequest(int id, String comment) {
        this.id = id;
        this.comment = comment;
    }
}
