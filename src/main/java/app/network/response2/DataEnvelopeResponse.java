/*
 * Gson wrapper carrying an id, a type string and a nested user profile under "data". Only the
 * profile is exposed.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public final class DataEnvelopeResponse extends BaseResponse {
   @SerializedName("id")
   private int id;
   @SerializedName("type")
   private String type = "";
   @SerializedName("data")
   private UserProfileResponse data;

   public final UserProfileResponse getData() {
      return this.data;
   }
}
