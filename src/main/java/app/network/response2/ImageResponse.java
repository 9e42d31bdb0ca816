/*
 * Holds an image url. The no-argument constructor passes bit 1 to the mask constructor, so url
 * starts as "" rather than null.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageResponse {
    @SerializedName("url")
    private final String url;

    public final String getUrl() {
        return this.url;
    }

    public ImageResponse(String url) {
        // Null throws here, so url is never null for objects built directly.
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
    }

    // The url defaults to an empty string when bit 1 of mask is set.
    public ImageResponse(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url);
    }

    public ImageResponse() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }
}
