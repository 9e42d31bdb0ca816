/*
 * Gson model of a token reply: access and refresh tokens, token type, lifetime and an error
 * description. String fields start as "", so a reply missing them still yields non-null values.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenResponse extends BaseResponse {
   @SerializedName("access_token")
   private String accessToken = "";
   @SerializedName("refresh_token")
   private String refreshToken = "";
   @SerializedName("token_type")
   private String tokenType = "";
   /**
    * As a primitive long, an absent expires_in reads as 0, and no getter exposes it.
    */
   @SerializedName("expires_in")
   private long expiresIn;
   @SerializedName("error_description")
   private String errorDescription = "";

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final String getTokenType() {
      return this.tokenType;
   }

   public final void setAccessToken(String accessToken) {
      // Throws on null, keeping the field's non-null rule. setRefreshToken does the same.
      Intrinsics.checkParameterIsNotNull(accessToken, "<set-?>");
      this.accessToken = accessToken;
   }

   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public final void setRefreshToken(String refreshToken) {
      Intrinsics.checkParameterIsNotNull(refreshToken, "<set-?>");
      this.refreshToken = refreshToken;
   }
}
