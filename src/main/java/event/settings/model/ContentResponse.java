/*
 * A Gson-mapped API reply that adds, to ApiResult, the content bundle read from its "data" key.
 */
package event.settings.model;

import app.user.ApiResult;

import com.google.gson.annotations.SerializedName;

public final class ContentResponse extends ApiResult {

    @SerializedName("data")
    private ContentBundle content;

    public ContentBundle getContent() {
        return content;
    }
}
