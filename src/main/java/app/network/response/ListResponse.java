/*
 * Generic API result that wraps a list under "data" and a total under "count" and extends
 * ApiResult. The no-arg constructor passes mask 3 to the default-arguments constructor, so a fresh
 * instance holds an empty mutable list and count 0, not null.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.user.ApiResult;

public final class ListResponse<Model> extends ApiResult {
	@SerializedName("data") private final List<Model> data;
	@SerializedName("count") private final int count;

	public ListResponse(List<Model> data, int count) {
		this.data = data;
		this.count = count;
	}

	// Default-arguments constructor: each set bit in mask selects the default value.
	public ListResponse(List data, int count, int mask, DefaultConstructorMarker marker) {
		// Mask 3 sets both bits, giving a new ArrayList and 0. Mask 2 keeps the given list but
		// forces count to 0.
		this((mask & 1) != 0 ? (List)(new ArrayList()) : data,
		     (mask & 2) != 0 ? 0 : count);
	}

	/**
	 * getDataList and getData return the same list reference, not a copy.
	 */
	public final List<Model> getDataList() {
		return this.data;
	}

	public final List<Model> getData() {
		return this.data;
	}

	public final int getCount() {
		return this.count;
	}

	public ListResponse() {
		this((List)null, 0, 3, (DefaultConstructorMarker)null);
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ListResponse) {
				ListResponse other = (ListResponse)o;

				if (Intrinsics.areEqual(this.data, other.data) && this.count == other.count) return true;
			}

			return false;
		}

		return true;
	}

	@Override public int hashCode() {
		List data = this.data;

		// For data of hash 10 and count 4, the result is 10*31+4 = 314.
		return ((data != null ? data.hashCode() : 0) * 31 + this.count);
	}

	@Override public String toString() {
		return "ListResponse(data=" + this.data + ", " + "count=" + this.count
		       + ")";
	}
}
