/*
 * Holds one banner id for a JSON request body, which Gson writes under the key "id". Equality,
 * hashing and the text form all rest on that single id.
 */
package app.banner.request;

import com.google.gson.annotations.SerializedName;

public final class BannerClickRequest
{
    @SerializedName("id")
    private final int bannerId;
    
    public BannerClickRequest(int bannerId) {
        this.bannerId = bannerId;
    }
    
    @Override
    public String toString() {
        return "BannerClickRequest(id=" + this.bannerId + ")";
    }
    
    @Override
    public int hashCode() {
        // The id is the hash itself, so two requests that are equal by id always hash alike.
        return this.bannerId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof BannerClickRequest)) {
                return false;
            }
            final BannerClickRequest bannerClickRequest = (BannerClickRequest)o;
            if (this.bannerId != bannerClickRequest.bannerId) {
                return false;
            }
        }
        return true;
    }
}
