/*
 * Gson model of a selectable field option: display name, image, machine name and an integer
 * weight. Unset string and image fields stay null, while an absent weight reads as 0.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

public final class FieldOption {
   @SerializedName("name")
   private String name;
   @SerializedName("field_image")
   private ImageResponse image;
   @SerializedName("weight")
   private int weight;
   @SerializedName("field_machine_name")
   private String machineName;

   public final String getName() {
      return this.name;
   }

   public final ImageResponse getImage() {
      return this.image;
   }

   public final int getWeight() {
      return this.weight;
   }

   public final String getMachineName() {
      return this.machineName;
   }
}
