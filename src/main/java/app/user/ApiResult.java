/*
 * Adds Gson's mapping of the JSON "result" string to the ErrorResponse fields.
 */
package app.user;

import app.network.model.ErrorResponse;

import com.google.gson.annotations.SerializedName;

public class ApiResult extends ErrorResponse {
    @SerializedName("result")
    public String result;
}
