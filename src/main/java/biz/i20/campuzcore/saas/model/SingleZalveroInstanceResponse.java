/*
 * Gson-mapped response for a single instance lookup; the JSON data field fills instance, and
 * success and error state come from ErrorResponse.
 */
package biz.i20.campuzcore.saas.model;

import app.network.model.ErrorResponse;

import com.google.gson.annotations.SerializedName;

public final class SingleZalveroInstanceResponse extends ErrorResponse {
   @SerializedName("data")
   private ZalveroInstanceDto instance;

   public final ZalveroInstanceDto getInstance() {
      return this.instance;
   }
}
