/*
 * Gson reply with one video id, boxed so that an absent key reads as null.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

public final class VideoIdResponse {
   @SerializedName("video_id")
   private Integer videoId;

   public final Integer getVideoId() {
      return this.videoId;
   }
}
