/*
 * Gson reply with one status string that starts as "". The setter rejects null.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse extends BaseResponse {
   @SerializedName("status")
   private String status = "";

   public final void setStatus(String status) {
      Intrinsics.checkParameterIsNotNull(status, "<set-?>");
      this.status = status;
   }
}
