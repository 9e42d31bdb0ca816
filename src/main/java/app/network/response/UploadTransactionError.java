/*
 * Describes one failed item in an upload response: a numeric code, the error text and the item's
 * uuid. The no-arg constructor passes mask 7, so all three fields take their defaults: 0, "" and
 * "". The strings therefore start non-null. Value semantics in equals and hashCode cover all three
 * fields.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTransactionError {
	@SerializedName("code") private final int errorCode;
	@SerializedName("error") private final String error;
	@SerializedName("uuid") private final String uuid;

	public UploadTransactionError(int errorCode, String error, String uuid) {
		this.errorCode = errorCode;
		this.error = error;
		this.uuid = uuid;
	}

	// Default-arguments constructor: each set bit in mask selects the default value.
	public UploadTransactionError(int errorCode, String error, String uuid, int mask,
	                              DefaultConstructorMarker marker) {
		// Mask 7 gives (0, "", ""). Mask 4 keeps the code and error and only blanks the uuid to
		// "".
		this((mask & 1) != 0 ? 0 : errorCode, (mask & 2) != 0 ? "" : error,
		     (mask & 4) != 0 ? "" : uuid);
	}

	/**
	 * Only the uuid has a getter; code and error show only through equals, hashCode and toString.
	 */
	public final String getUuid() {
		return this.uuid;
	}

	public UploadTransactionError() {
		this(0, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UploadTransactionError) {
				UploadTransactionError other = (UploadTransactionError)o;

				// The code is compared with ==, and both strings through areEqual, which also
				// matches two nulls.
				if (this.errorCode == other.errorCode && Intrinsics.areEqual((Object)this.error,
				                                            (Object)other.error)
				    && Intrinsics.areEqual((Object)this.uuid, (Object)other.uuid)) return true;
			}

			return false;
		}

		return true;
	}

	@Override public int hashCode() {
		int result = this.errorCode * 31;
		String error = this.error;

		result = (result + (error != null ? error.hashCode() : 0)) * 31;

		String uuid = this.uuid;

		// For code 2 with both strings null, this yields 62*31 = 1922.
		return result + (uuid != null ? uuid.hashCode() : 0);
	}

	@Override public String toString() {
		// The label here is "code", the JSON key, not the field name errorCode.
		return "UploadTransactionError(code=" + this.errorCode + ", "
		       + "error=" + this.error + ", " + "uuid=" + this.uuid + ")";
	}
}
