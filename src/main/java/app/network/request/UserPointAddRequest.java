/*
 * Carries the body of a point-add call: a user id, the chosen VoteButton serialized under
 * "points", and a comment. All fields are final, so a request cannot change once built. equals and
 * hashCode compare all three fields.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.userpoint.vote.UserPointAddComponent.VoteButton;

public final class UserPointAddRequest {
	@SerializedName("uid") private final int uid;
	@SerializedName("points") private final VoteButton points;
	@SerializedName("comment") private final String comment;

	public UserPointAddRequest(int uid, VoteButton points, String comment) {
		this.uid = uid;
		this.points = points;
		this.comment = comment;
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserPointAddRequest) {
				UserPointAddRequest other = (UserPointAddRequest)o;

				// uid is compared with ==, while points and comment go through areEqual so that
				// nulls compare without throwing.
				if (uid == other.uid && Intrinsics.areEqual((Object)points,
					(Object)other.points) && Intrinsics.areEqual((Object)comment,
					(Object)other.comment)) return true;
			}

			return false;
		}

		return true;
	}

	@Override public int hashCode() {
		// With uid 5 and null points and comment, this yields 155, then 155*31 = 4805, and finally
		// 4805.
		int result = uid * 31;
		VoteButton points = this.points;

		result = (result + (points != null ? points.hashCode() : 0)) * 31;

		String comment = this.comment;

		return result + (comment != null ? comment.hashCode() : 0);
	}

	@Override public String toString() {
		return "UserPointAddRequest("
		       + "uid=" + uid + ", "
		       + "points=" + points + ", "
		       + "comment=" + comment + ")";
	}
}
