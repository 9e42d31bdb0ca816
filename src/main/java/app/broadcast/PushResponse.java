/*
 * Gson result of creating a push: only the new id is read here, and it stays 0 when the response
 * has no id key.
 */
package app.broadcast;

import app.user.ApiResult;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to POST pushes: the id the new push got.
 */
public final class PushResponse extends ApiResult {
    @SerializedName("id")
    private int id;

    public final int getId() {
        return this.id;
    }
}
