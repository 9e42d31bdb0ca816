/*
 * Gson-mapped answer that adds only a status string to the base response; the setter lets the
 * status also be set in code.
 */
package biz.i20.ellero.network.response;

import app.net.api.BaseResponse;

/**
 * The broadcast server's answer when a call has nothing to return but success, or its error.
 */
public final class OkResponse extends BaseResponse {
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
