/*
 * Gson-mapped pair of a float "rating" and an int "count", both zero unless the JSON sets them.
 */
package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingResponse extends ApiResult {
   @SerializedName("rating")
   private final float rating;
   @SerializedName("count")
   private final int count;

   public RatingResponse() {
      // Mask 3 sets bits 1 and 2, so the delegating constructor substitutes 0.0 for rating and 0
      // for count.
      this(0.0F, 0, 3, null);
   }

   public RatingResponse(float rating, int count) {
      this.rating = rating;
      this.count = count;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public RatingResponse(float rating, int count, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : rating, (mask & 2) != 0 ? 0 : count);
   }

   public final int getCount() {
      return this.count;
   }

   public final float getRating() {
      return this.rating;
   }
}
