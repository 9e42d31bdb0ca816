package app.auth.session;

import app.network.response2.AuthTokenResponse;

import i.e.r_2;

/**
 * Session holding the auth tokens and exposing the login state as a stream.
 */
public interface AuthSession {

    void saveTokens(AuthTokenResponse tokens);

    boolean isLoggedIn();

    int getUserId();

    String getAccessToken();

    r_2<AuthState> loginStateStream();
}
