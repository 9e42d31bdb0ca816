/*
 * Gson-mapped response for the instance list, whose JSON data array fills instances; success and
 * error state are inherited from ErrorResponse.
 */
package biz.i20.campuzcore.saas.model;

import app.network.model.ErrorResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZalveroInstanceResponse extends ErrorResponse {
   @SerializedName("data")
   private List\u003CZalveroInstanceDto\u003E instances;

   public final List\u003CZalveroInstanceDto\u003E getInstances() {
      return this.instances;
   }

   @Override
   public boolean equals(Object o) {
      // Equality covers only the data list, compared null-safely, so two responses that differ
      // only in inherited error state are equal.
      if (this != o) {
         if (o instanceof ZalveroInstanceResponse) {
            ZalveroInstanceResponse other = (ZalveroInstanceResponse) o;
            if (Intrinsics.areEqual(this.instances, other.instances)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      List<ZalveroInstanceDto> instances = this.instances;
      // A null list hashes to 0, consistent with two null lists being equal.
      return instances != null ? instances.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "ZalveroInstanceResponse(data=" + this.instances + ")";
   }
}
