/*
 * Gson model of a user profile: name, job, avatar, mail, company and city strings, each "" until
 * the reply supplies it. Only avatar has a getter.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public final class UserProfileResponse extends BaseResponse {
   @SerializedName("first_name")
   private String firstName = "";
   @SerializedName("last_name")
   private String lastName = "";
   @SerializedName("job")
   private String job = "";
   @SerializedName("avatar")
   private String avatar = "";
   @SerializedName("mail")
   private String mail = "";
   @SerializedName("company")
   private String company = "";
   @SerializedName("city")
   private String city = "";

   public final String getAvatar() {
      return this.avatar;
   }
}
