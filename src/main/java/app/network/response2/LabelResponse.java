/*
 * Gson model of one timeline label: id, owning profile, type, creation time, position, comment and
 * optional emoji. platformClientId and dataLayerId are read from JSON but have no accessors.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public final class LabelResponse extends BaseResponse {
   @SerializedName("id")
   private int id;
   @SerializedName("profile_id")
   private int profileId;
   @SerializedName("type")
   private String type = "";
   /**
    * created and position are primitives, so each reads as 0 when its key is omitted.
    */
   @SerializedName("created")
   private long created;
   @SerializedName("position")
   private int position;
   @SerializedName("comment")
   private String comment = "";
   /**
    * Unlike type and comment, emoji has no default and stays null when absent.
    */
   @SerializedName("emoji")
   private String emoji;
   @SerializedName("platform_client_id")
   private int platformClientId;
   @SerializedName("data_layer_id")
   private int dataLayerId;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final int getProfileId() {
      return this.profileId;
   }

   public final void setProfileId(int profileId) {
      this.profileId = profileId;
   }

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      // There is no null check here, so setType and setComment can store null in fields that
      // default to "".
      this.type = type;
   }

   public final long getCreated() {
      return this.created;
   }

   public final void setCreated(long created) {
      this.created = created;
   }

   public final int getPosition() {
      return this.position;
   }

   public final void setPosition(int position) {
      this.position = position;
   }

   public final String getComment() {
      return this.comment;
   }

   public final void setComment(String comment) {
      this.comment = comment;
   }

   public final String getEmoji() {
      return this.emoji;
   }
}
