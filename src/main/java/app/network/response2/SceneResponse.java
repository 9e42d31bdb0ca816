/*
 * Gson model of one scene marker placed along the act by a float positionRatio. Only the ratio and
 * type are readable, and type defaults to "".
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

public final class SceneResponse {
   @SerializedName("id")
   private int id;
   @SerializedName("act_id")
   private int actId;
   @SerializedName("position_ratio")
   private float positionRatio;
   @SerializedName("type")
   private String type = "";

   public final float getPositionRatio() {
      return this.positionRatio;
   }

   public final String getType() {
      return this.type;
   }
}
