/*
 * Holds one boolean flag that Gson fills from the JSON key "status", and gives it value equality,
 * hashing and a readable string form.
 */
package app.favorite;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
   @SerializedName("status")
   private boolean status;

   public final boolean getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equal when both are the same object or both are StatusResponse with the same flag; null or
      // any other type gives false.
      if(this != other) {
         if(other instanceof StatusResponse) {
            StatusResponse response = (StatusResponse)other;
            if(this.status == response.status) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Maps true to 1 and false to 0, so equal responses hash alike.
      int hash = this.status ? 1 : 0;
      if(hash != 0) {
         hash = 1;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A true status prints as StatusResponse(status=true).
      builder.append("StatusResponse(status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
