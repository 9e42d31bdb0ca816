/*
 * Gson-mapped response body that adds a single `redirect` string to the fields of BaseResponse.
 * The no-argument constructor routes through the defaults constructor, so the field is never left
 * null.
 */
package app.net.api;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RedirectResponse extends BaseResponse {
    @SerializedName("redirect")
    private final String redirect;

    public RedirectResponse() {
        // Mask 1 makes the defaults constructor discard the null argument and use its default.
        this(null, 1, null);
    }

    public RedirectResponse(@NonNull String redirect) {
        this.redirect = redirect;
    }

    // Defaults constructor: mask bit 1 - redirect = ""
    public RedirectResponse(String redirect, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : redirect);
    }

    public final String getRedirect() {
        return redirect;
    }
}
