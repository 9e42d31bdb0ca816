/*
 * Response to a transaction upload, made of a "result" string and a list of per-item
 * UploadTransactionError entries. It does not extend ApiResult. It declares no constructor or
 * initializers, so both fields stay null unless Gson fills them. getErrors can therefore return
 * null when the "errors" key is absent.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UploadTransactionsResponse {
	@SerializedName("result") private String result;
	@SerializedName("errors")
	private List<UploadTransactionError> errors;

	/**
	 * Callers must check for null before iterating.
	 */
	public final List<UploadTransactionError> getErrors() {
		return this.errors;
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UploadTransactionsResponse) {
				UploadTransactionsResponse other = (UploadTransactionsResponse)o;

				if (Intrinsics.areEqual((Object)this.result, (Object)other.result) && Intrinsics.areEqual(
					(Object)this.errors, (Object)other.errors)) return true;
			}

			return false;
		}

		return true;
	}

	@Override public int hashCode() {
		String result = this.result;
		// The result's hash, or 0 for null, is multiplied by 31 and then added to the errors
		// list's hash, or 0.
		int hashCode = (result != null ? result.hashCode() : 0) * 31;
		List errors = this.errors;

		return hashCode + (errors != null ? errors.hashCode() : 0);
	}

	@Override public String toString() {
		return "UploadTransactionsResponse(result=" + this.result + ", "
		       + "errors=" + this.errors + ")";
	}
}
