/*
 * Gson-mapped response holding the PollInfo list read from the JSON "polls" key, with equality,
 * hashing and printing all based on that list alone.
 */
package app.broadcast;

import app.event.model.PollInfo;
import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PollInfoResponse extends ApiResult {
   @SerializedName("polls")
   private List<PollInfo> polls;

   public final List<PollInfo> getPolls() {
      return this.polls;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof PollInfoResponse) {
            PollInfoResponse response = (PollInfoResponse)other;
            // Intrinsics.areEqual counts two null lists as equal and otherwise defers to
            // List.equals, so element order matters.
            if (Intrinsics.areEqual(this.polls, response.polls)) {
               return true;
            }

            return false;
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      List list = this.polls;
      int hash;
      // A null list hashes to 0, which keeps hashCode consistent with equals.
      if (list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // The printed label is GetPollInfoResponse rather than the class name.
      StringBuilder builder = (new StringBuilder()).append("GetPollInfoResponse(polls=");
      builder.append(this.polls);
      builder.append(")");
      return builder.toString();
   }
}
