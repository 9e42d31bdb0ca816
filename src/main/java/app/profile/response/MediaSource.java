/*
 * Holds the "src" string Gson reads for a media item, empty until set.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

public final class MediaSource
{
    @SerializedName("src")
    private String src = "";
    
    public final String getSrc() {
        return this.src;
    }
}
