package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0007B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b",
   d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/EventStatisticsResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "data", "Lbiz/i20/campuzcore/ng/model/server/response/EventStatisticsResponse$Data;", "(Lbiz/i20/campuzcore/ng/model/server/response/EventStatisticsResponse$Data;)V", "getData", "()Lbiz/i20/campuzcore/ng/model/server/response/EventStatisticsResponse$Data;", "Data", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class EventStatisticsResponse extends ApiResult {
   @SerializedName("data")
   private final EventStatisticsResponse.Data data;

   public EventStatisticsResponse() {
      this(null, 1, null);
   }

   public EventStatisticsResponse(EventStatisticsResponse.Data data) {
      this.data = data;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public EventStatisticsResponse(EventStatisticsResponse.Data data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new EventStatisticsResponse.Data(0, 0, 0, 0, 15, null) : data);
   }

   public final EventStatisticsResponse.Data getData() {
      return this.data;
   }

   public static final class Data {
      @SerializedName("countAllPeople")
      private final int countAllPeople;
      @SerializedName("countMyLabels")
      private final int countMyLabels;
      @SerializedName("countAllLabels")
      private final int countAllLabels;
      @SerializedName("isFiredByMyself")
      private final int isFiredByMyself;

      public Data() {
         this(0, 0, 0, 0, 15, null);
      }

      public Data(int countAllPeople, int countMyLabels, int countAllLabels, int isFiredByMyself) {
         this.countAllPeople = countAllPeople;
         this.countMyLabels = countMyLabels;
         this.countAllLabels = countAllLabels;
         this.isFiredByMyself = isFiredByMyself;
      }

      // Fills in the defaults for the arguments flagged in mask.
      public Data(int countAllPeople, int countMyLabels, int countAllLabels, int isFiredByMyself, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : countAllPeople, (mask & 2) != 0 ? 0 : countMyLabels,
                 (mask & 4) != 0 ? 0 : countAllLabels, (mask & 8) != 0 ? 0 : isFiredByMyself);
      }

      public final int getCountAllLabels() {
         return this.countAllLabels;
      }

      public final int getCountAllPeople() {
         return this.countAllPeople;
      }

      public final int getCountMyLabels() {
         return this.countMyLabels;
      }

      public final int getIsFiredByMyself() {
         return this.isFiredByMyself;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof Data) {
               Data data = (Data) other;
               if (this.countAllPeople == data.countAllPeople && this.countMyLabels == data.countMyLabels
                       && this.countAllLabels == data.countAllLabels && this.isFiredByMyself == data.isFiredByMyself) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return ((this.countAllPeople * 31 + this.countMyLabels) * 31 + this.countAllLabels) * 31 + this.isFiredByMyself;
      }

      @Override
      public String toString() {
         return "Data(countAllPeople=" + this.countAllPeople + ", countMyLabels=" + this.countMyLabels + ", countAllLabels="
                 + this.countAllLabels + ", isFiredByMyself=" + this.isFiredByMyself + ")";
      }
   }
}
