/*
 * API result of a vote. Poll objects stay as raw JsonObjects, and per-poll failures become
 * PollVoteError. Both lists start empty, so getErrors gives an empty list rather than null when
 * the "errors" key is absent.
 */
package app.network.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.user.ApiResult;

public final class VoteResponse extends ApiResult {
	@SerializedName("polls") private final List<JsonObject> polls = new ArrayList();
	@SerializedName("errors")
	private final List<PollVoteError> errors = new ArrayList();

	public final List<PollVoteError> getErrors() {
		return this.errors;
	}

	/**
	 * Each error exposes the poll id and a numeric code. The error text is deserialized but has no
	 * getter.
	 */
	public final static class PollVoteError {
		@SerializedName("id") private int id;
		@SerializedName("code") private int code;
		@SerializedName("error") private String error;

		public final int getCode() {
			return this.code;
		}

		public final int getId() {
			return this.id;
		}
	}
}
