/*
 * Holds a synopsis id, title and description under the Gson keys "id", "title" and "description";
 * the constructor sets all three once.
 */
package app.synopsis.request;

import com.google.gson.annotations.SerializedName;

public final class SynopsisInfo
{
    @SerializedName("id")
    private final int synopsisId;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    
    public SynopsisInfo(final int synopsisId, final String title, final String description) {
        this.synopsisId = synopsisId;
        this.title = title;
        this.description = description;
    }
}
