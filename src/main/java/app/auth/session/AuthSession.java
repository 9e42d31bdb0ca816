/*
 * Contract for storing auth tokens and for reading or observing the login state, user id and
 * access token.
 */
package app.auth.session;

import app.network.response2.AuthTokenResponse;

import io.reactivex.Observable;

public interface AuthSession {

    void saveTokens(AuthTokenResponse tokens);

    boolean isLoggedIn();

    int getUserId();

    String getAccessToken();

    Observable<AuthState> loginStateStream();
}
