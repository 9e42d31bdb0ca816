/*
 * Gson reads the points from the "data" object; the fields inherited from ApiResult hold the rest
 * of the response.
 */
package app.network.response;

import app.user.ApiResult;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's points; data is null when the server sends none.
 */
public final class UserPointsResponse extends ApiResult {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public static final class Data {
        @SerializedName("points")
        private int points;

        public final int getPoints() {
            return this.points;
        }
    }
}
