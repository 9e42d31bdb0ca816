/*
 * Gson-mapped response keeping each entry of the JSON "polls" array as a raw JsonObject.
 */
package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PollListResponse extends ApiResult {
   @SerializedName("polls")
   private List<JsonObject> polls;

   public PollListResponse() {
      this(null, 1, null);
   }

   public PollListResponse(List<JsonObject> polls) {
      this.polls = polls;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public PollListResponse(List polls, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 swaps in a new empty ArrayList, so an instance built with no arguments starts
      // with a non-null, mutable list.
      this((mask & 1) != 0 ? new ArrayList() : polls);
   }

   public final List<JsonObject> getPolls() {
      return this.polls;
   }
}
