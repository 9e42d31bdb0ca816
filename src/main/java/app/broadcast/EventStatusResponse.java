package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0007B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b",
   d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/EventStatusResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "status", "Lbiz/i20/campuzcore/ng/model/server/response/EventStatusResponse$EventStatus;", "(Lbiz/i20/campuzcore/ng/model/server/response/EventStatusResponse$EventStatus;)V", "getStatus", "()Lbiz/i20/campuzcore/ng/model/server/response/EventStatusResponse$EventStatus;", "EventStatus", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class EventStatusResponse extends ApiResult {
   @SerializedName("status")
   private final EventStatusResponse.EventStatus status;

   public EventStatusResponse() {
      this(null, 1, null);
   }

   public EventStatusResponse(EventStatusResponse.EventStatus status) {
      this.status = status;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public EventStatusResponse(EventStatusResponse.EventStatus status, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : status);
   }

   public final EventStatusResponse.EventStatus getStatus() {
      return this.status;
   }

   public static enum EventStatus {
      @SerializedName("0")
      INACTIVE,
      @SerializedName("1")
      ACTIVE
   }
}
