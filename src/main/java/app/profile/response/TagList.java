/*
 * Holds the tag strings read from the "tags" key; the list starts empty rather than null.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TagList
{
    @SerializedName("tags")
    private List<String> tags;
    
    public TagList() {
        this.tags = new ArrayList<String>();
    }
    
    public final List<String> getTags() {
        return this.tags;
    }
}
