package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import com.google.gson.m_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PollListResponse extends ApiResult {
   @SerializedName("polls")
   private List<m_2> polls;

   /**
    * Mask 1 selects the default for polls, so an instance built this way starts with an empty
    * mutable list, not null.
    */
   public PollListResponse() {
      this(null, 1, null);
   }

   public PollListResponse(List<m_2> polls) {
      this.polls = polls;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public PollListResponse(List polls, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new ArrayList() : polls);
   }

   public final List<m_2> getPolls() {
      return this.polls;
   }
}
