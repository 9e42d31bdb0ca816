/*
 * Wraps one status string that Gson writes under the key "status", extending ErrorResponse.
 */
package app.synopsis.request;

import com.google.gson.annotations.SerializedName;

import app.network.model.ErrorResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusRequest extends ErrorResponse
{
    @SerializedName("status")
    private String status;
    
    public StatusRequest() {
        // Mask 1 picks the empty-string default, so the no-argument form starts with status ""
        // rather than null.
        this(null, 1, null);
    }
    
    // Default-argument constructor: bit 1 of the mask makes status default to ""
    public StatusRequest(final String status, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0x0 ? "" : status);
    }
    
    public StatusRequest(final String status) {
        super();
        this.status = status;
    }
}
