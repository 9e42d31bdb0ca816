/*
 * Carries only the refresh token; the parent class holds it and serializes it under
 * "refreshToken".
 */
package app.model.auth;

/**
 * The token refresh the access token interceptor sends when the server says the token expired.
 */
public final class RefreshTokenRequest extends TokenAuthRequest {
    public RefreshTokenRequest(String refreshToken) {
        super(refreshToken);
    }
}
