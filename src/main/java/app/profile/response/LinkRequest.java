/*
 * Wraps a single link string that Gson writes under the key "link", on top of whatever
 * ErrorResponse carries.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

import app.network.model.ErrorResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkRequest extends ErrorResponse
{
    @SerializedName("link")
    private final String link;
    
    public LinkRequest() {
        // Passing mask 1 selects the empty-string default, so the no-argument form yields link ""
        // rather than null.
        this(null, 1, null);
    }
    
    // Default-argument constructor: bit 1 of the mask makes link default to ""
    public LinkRequest(final String link, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0x0 ? "" : link);
    }
    
    public LinkRequest(final String link) {
        super();
        this.link = link;
    }
    
    public final String getLink() {
        return this.link;
    }
}
