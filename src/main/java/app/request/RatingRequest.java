/*
 * Gson-mapped request body that carries a single integer "rating" value.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public final class RatingRequest {

    @SerializedName("rating")
    private final int rating;

    public RatingRequest(int rating) {
        this.rating = rating;
    }
}
