/*
 * Gson-mapped response that adds an EventData payload, read from the JSON "data" key, to
 * ErrorResponse.
 */
package app.broadcast;

import app.network.model.ErrorResponse;
import app.push.request.EventData;
import com.google.gson.annotations.SerializedName;

public final class DataResponse extends ErrorResponse {
   @SerializedName("data")
   private EventData data;

   public final EventData getData() {
      return this.data;
   }
}
