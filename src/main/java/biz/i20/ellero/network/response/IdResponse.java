/*
 * Gson-mapped create answer that adds the new object's id to the base response.
 */
package biz.i20.ellero.network.response;

import app.net.api.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The broadcast server's answer to a create call: the id of what it created.
 */
public final class IdResponse extends BaseResponse {
    /**
     * Stays 0 when the answer carries no id.
     */
    @SerializedName("id")
    private int id;

    public final int getId() {
        return this.id;
    }
}
