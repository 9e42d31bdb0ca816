/*
 * Gson model of a speaker's name, job, avatar, mail, company and city, each starting as "". It
 * declares no accessors, and Gson fills the fields reflectively.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

public final class SpeakerDataResponse {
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
}
