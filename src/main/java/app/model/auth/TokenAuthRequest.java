/*
 * Holds one immutable refresh token that Gson writes under the JSON key "refreshToken". Subclasses
 * such as the refresh request reuse the field and the getter.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT auth: a new access token is asked for with the refresh token.
 */
public class TokenAuthRequest {
    @SerializedName("refreshToken")
    private final String refreshToken;

    public TokenAuthRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
