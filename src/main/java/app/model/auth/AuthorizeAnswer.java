/*
 * Response model that Gson fills by reflection from the keys in the SerializedName annotations; it
 * has only getters. Keys missing from the answer leave the object fields null and User.id at 0.
 * After a failed sign-in, token, refreshToken and user are therefore null.
 */
package app.model.auth;

import app.network.response2.AuthTokenResponse;
import app.user.ApiResult;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a sign-in or a token refresh: the access and refresh tokens, the signed-in user
 * and the video platform's own tokens; a failed sign-in carries only the error.
 */
public final class AuthorizeAnswer extends ApiResult {
    @SerializedName("token")
    private String token;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("user")
    private User user;
    @SerializedName("zenviren")
    private AuthTokenResponse zenvirenAuthResponse;

    public final String getToken() {
        return this.token;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final User getUser() {
        return this.user;
    }

    public final AuthTokenResponse getZenvirenAuthResponse() {
        return this.zenvirenAuthResponse;
    }

    /**
     * The nested "user" object: the signed-in user's id and name, with the id left at 0 when the
     * key is absent.
     */
    public static final class User {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }
}
