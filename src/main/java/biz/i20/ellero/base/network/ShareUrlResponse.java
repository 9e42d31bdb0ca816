/*
 * Gson-mapped reply that carries one string under the JSON key "url"; the act interactor also
 * builds it by hand from a share text.
 */
package biz.i20.ellero.base.network;

import com.google.gson.annotations.SerializedName;

import app.net.api.BaseResponse;

/**
 * The fire server's answer to a share request: the public address of the shared act.
 */
public final class ShareUrlResponse extends BaseResponse {
    @SerializedName("url")
    private String url;

    /**
     * Gson can create the object through this no-argument constructor and then fill url when it
     * reads a reply.
     */
    public ShareUrlResponse() {
    }

    public ShareUrlResponse(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
