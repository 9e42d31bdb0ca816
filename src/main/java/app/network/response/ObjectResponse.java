/*
 * API result whose "data" payload stays as an untyped Gson JsonObject for callers to read. It is
 * null when nothing fills it.
 */
package app.network.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import app.user.ApiResult;

public final class ObjectResponse extends ApiResult {
	@SerializedName("data") private JsonObject data;

	public final JsonObject getData() {
		return this.data;
	}
}
