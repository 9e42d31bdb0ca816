/*
 * Header data of an act read by Gson. Only the fire count can be changed after parsing, while
 * title, description and authors stay as the server sent them.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

/**
 * What an act shows in its header: title, description and how many fires it has from how many
 * authors.
 */
public final class FireCounter {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * The JSON key is "count", not "fireCount".
     */
    @SerializedName("count")
    private int fireCount;
    @SerializedName("authors")
    private int authors;

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final int getFireCount() {
        return fireCount;
    }

    /**
     * Overwrites the parsed count; the authors count has no setter and changes only with a new
     * response.
     */
    public final void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    public final int getAuthors() {
        return authors;
    }
}
