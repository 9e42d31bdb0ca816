/*
 * Generic response wrapper whose data field Gson fills from "data" with the type argument the
 * caller asks for. It stays null when the key is absent.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.user.ApiResult;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer for one item: the item sits under "data", next to the shared "error" and
 * "result" fields.
 */
public class EntityResponse<T> extends ApiResult {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
