/*
 * Gson pair of a speaker id and its detail data, without accessors.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

public final class SpeakerResponse {
   @SerializedName("id")
   private int id;
   @SerializedName("data")
   private SpeakerDataResponse data;
}
