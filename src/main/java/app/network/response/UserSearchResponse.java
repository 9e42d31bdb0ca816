/*
 * API result for a user lookup. The "data" object maps onto the nested UserInfo, which exposes
 * only the id and the first name. getUserInfo returns null when the field was never filled.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import app.user.ApiResult;

public final class UserSearchResponse extends ApiResult {
	@SerializedName("data")
	private UserInfo userInfo;

	public final UserInfo getUserInfo() {
		return this.userInfo;
	}

	public final static class UserInfo {
		@SerializedName("id") private int id;
		/**
		 * uniqueNumber, email and phone are read from JSON but have no getters.
		 */
		@SerializedName("uniqueNumber") private int uniqueNumber;
		@SerializedName("firstName") private String firstName;
		@SerializedName("email") private String email;
		@SerializedName("phone") private String phone;

		public final String getFirstName() {
			return this.firstName;
		}

		public final int getId() {
			return this.id;
		}
	}
}
